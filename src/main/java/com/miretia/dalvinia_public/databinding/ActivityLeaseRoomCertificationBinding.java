/*
 * Connects one inflated screen layout to typed fields, so callers can reach its views without
 * doing their own lookups. A caller either calls inflate, which inflates
 * R.layout.activity_lease_room_certification and passes the root to bind, or calls bind directly
 * with a view tree it already has. bind looks up each required child by id in a fixed order. It
 * stops at the first id it cannot find and throws a NullPointerException naming that id; otherwise
 * it passes every view to the private constructor, which stores them in final fields. The object
 * holds no other state, and every field refers to a view inside the tree whose root getRoot
 * returns.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.MyLinearLayout;
import com.miretia.xiaoer_public.commonutil.view.ObservableScrollView;
import com.miretia.xiaoer_public.commonutil.view.PartyVerifyCodeView;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

/**
 * Implements ViewBinding so code written against any binding can call getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class ActivityLeaseRoomCertificationBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. bind casts the view it receives to
   * RelativeLayout before storing it, so a root of another class cannot end up here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.card_back_del_image. Like every public field it is final and set once, so it
   * reflects the tree at bind time and is not refreshed if views are later swapped out of the
   * hierarchy.
   */
  @NonNull
  public final ImageView cardBackDelImage;

  @NonNull
  public final ImageView cardPositiveDelImage;

  /**
   * Declared with the project class MyLinearLayout. bind assigns the found view to this type, so
   * the view under this id must be that class or a subclass, or bind throws ClassCastException at
   * the assignment.
   */
  @NonNull
  public final MyLinearLayout certificationEditLayout;

  /**
   * Typed TextView, so any TextView subclass under this id, EditText included, passes the
   * assignment in bind.
   */
  @NonNull
  public final TextView certificationInputLength;

  /**
   * Typed ObservableScrollView, which fixes the class the layout must use under
   * R.id.certification_root_scroll for bind to succeed.
   */
  @NonNull
  public final ObservableScrollView certificationRootScroll;

  @NonNull
  public final TextView code;

  /**
   * The EditText fields from etBlueBrand to etSupplement are looked up in bind in this same order.
   * The order matters only in that the first missing one is the one named in the exception.
   */
  @NonNull
  public final EditText etBlueBrand;

  @NonNull
  public final EditText etPropertyOwnerName;

  @NonNull
  public final EditText etPropertyOwnerPhone;

  @NonNull
  public final EditText etRoomAddresses;

  @NonNull
  public final EditText etRoomCardNum;

  @NonNull
  public final EditText etRoomFloor;

  @NonNull
  public final EditText etRoomUnit;

  @NonNull
  public final EditText etSupplement;

  @NonNull
  public final TextView fangPropertyText;

  @NonNull
  public final LinearLayout imageShowLayout;

  @NonNull
  public final ImageView ivAgreeRoom;

  @NonNull
  public final ImageView ivContract;

  @NonNull
  public final ImageView ivIdentityHelp;

  @NonNull
  public final ImageView ivIdentityProperty;

  @NonNull
  public final ImageView ivNoRoomCard;

  @NonNull
  public final ImageView ivPremisesPermit;

  /**
   * Both property card image fields use RoundAngleImageView, so a plain ImageView under either id
   * fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final RoundAngleImageView ivPropertyCardBack;

  @NonNull
  public final RoundAngleImageView ivPropertyCardPositive;

  @NonNull
  public final ImageView ivRooCardTitle;

  /**
   * Typed TextView, as fixed by the lookup in bind; code using this field can only rely on
   * TextView behaviour, whatever the prefix of the name.
   */
  @NonNull
  public final TextView ivTitle1;

  @NonNull
  public final TextView ivTitle2;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llAgreeRoom;

  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final LinearLayout llFcz;

  @NonNull
  public final LinearLayout llHouseNumber;

  @NonNull
  public final LinearLayout llIdentityHelp;

  @NonNull
  public final LinearLayout llIdentityProperty;

  @NonNull
  public final LinearLayout llNoRoomCard;

  @NonNull
  public final LinearLayout llPremisesPermit;

  /**
   * Typed RelativeLayout, unlike most ll fields, which are LinearLayout. The assignment in bind
   * fixes this type, so callers must treat it as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llPropertyGx;

  @NonNull
  public final LinearLayout llPropertyOwnerVerification;

  @NonNull
  public final LinearLayout llRoomSubmit;

  @NonNull
  public final RelativeLayout propertyCardBackLayout;

  @NonNull
  public final RelativeLayout propertyCardPositiveLayout;

  @NonNull
  public final LinearLayout propertyGxEditLayout;

  /**
   * Typed LinearLayout, while several other rl fields are RelativeLayout. Only the type used in
   * bind counts.
   */
  @NonNull
  public final LinearLayout rlBcsm;

  @NonNull
  public final RelativeLayout rlPhone;

  /**
   * Typed ConstraintLayout from androidx, so the view under R.id.rl_select_certificates must be
   * that class for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout rlSelectCertificates;

  @NonNull
  public final RelativeLayout rlTrueCode;

  @NonNull
  public final RelativeLayout rlUserName;

  /**
   * Refers to the same object as rootView. bind fills it by casting rootView itself rather than by
   * an id lookup, so it never needs a missing-id check.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout selectList;

  /**
   * selete1, selete2 and selete3 are separate TextView lookups with no link between them beyond
   * sitting next to each other in bind.
   */
  @NonNull
  public final TextView selete1;

  @NonNull
  public final TextView selete2;

  @NonNull
  public final TextView selete3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAgreeRoom;

  @NonNull
  public final TextView tvBlueBrandTitle;

  @NonNull
  public final TextView tvFczTitle;

  @NonNull
  public final TextView tvLayoutTitle;

  @NonNull
  public final TextView tvMineRelationship;

  @NonNull
  public final TextView tvMineRelationshipTitle;

  @NonNull
  public final TextView tvRooCardTitle;

  @NonNull
  public final TextView tvRoomCardPrivacyPolicy;

  @NonNull
  public final TextView tvRoomSubname;

  @NonNull
  public final TextView tvSelectCertificates;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTruePass;

  /**
   * Typed PartyVerifyCodeView, so the layout must use that class or a subclass under
   * R.id.verify_code_view_room.
   */
  @NonNull
  public final PartyVerifyCodeView verifyCodeViewRoom;

  /**
   * Typed as plain View, so any view class under R.id.view2 satisfies bind; only its absence can
   * fail.
   */
  @NonNull
  public final View view2;

  private ActivityLeaseRoomCertificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cardBackDelImage, @NonNull ImageView cardPositiveDelImage,
      @NonNull MyLinearLayout certificationEditLayout, @NonNull TextView certificationInputLength,
      @NonNull ObservableScrollView certificationRootScroll, @NonNull TextView code,
      @NonNull EditText etBlueBrand, @NonNull EditText etPropertyOwnerName,
      @NonNull EditText etPropertyOwnerPhone, @NonNull EditText etRoomAddresses,
      @NonNull EditText etRoomCardNum, @NonNull EditText etRoomFloor, @NonNull EditText etRoomUnit,
      @NonNull EditText etSupplement, @NonNull TextView fangPropertyText,
      @NonNull LinearLayout imageShowLayout, @NonNull ImageView ivAgreeRoom,
      @NonNull ImageView ivContract, @NonNull ImageView ivIdentityHelp,
      @NonNull ImageView ivIdentityProperty, @NonNull ImageView ivNoRoomCard,
      @NonNull ImageView ivPremisesPermit, @NonNull RoundAngleImageView ivPropertyCardBack,
      @NonNull RoundAngleImageView ivPropertyCardPositive, @NonNull ImageView ivRooCardTitle,
      @NonNull TextView ivTitle1, @NonNull TextView ivTitle2, @NonNull LinearLayout ll2,
      @NonNull LinearLayout llAgree, @NonNull LinearLayout llAgreeRoom,
      @NonNull LinearLayout llContract, @NonNull LinearLayout llFcz,
      @NonNull LinearLayout llHouseNumber, @NonNull LinearLayout llIdentityHelp,
      @NonNull LinearLayout llIdentityProperty, @NonNull LinearLayout llNoRoomCard,
      @NonNull LinearLayout llPremisesPermit, @NonNull RelativeLayout llPropertyGx,
      @NonNull LinearLayout llPropertyOwnerVerification, @NonNull LinearLayout llRoomSubmit,
      @NonNull RelativeLayout propertyCardBackLayout,
      @NonNull RelativeLayout propertyCardPositiveLayout,
      @NonNull LinearLayout propertyGxEditLayout, @NonNull LinearLayout rlBcsm,
      @NonNull RelativeLayout rlPhone, @NonNull ConstraintLayout rlSelectCertificates,
      @NonNull RelativeLayout rlTrueCode, @NonNull RelativeLayout rlUserName,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout selectList,
      @NonNull TextView selete1, @NonNull TextView selete2, @NonNull TextView selete3,
      @NonNull TextView tv1, @NonNull TextView tvAgreeRoom, @NonNull TextView tvBlueBrandTitle,
      @NonNull TextView tvFczTitle, @NonNull TextView tvLayoutTitle,
      @NonNull TextView tvMineRelationship, @NonNull TextView tvMineRelationshipTitle,
      @NonNull TextView tvRooCardTitle, @NonNull TextView tvRoomCardPrivacyPolicy,
      @NonNull TextView tvRoomSubname, @NonNull TextView tvSelectCertificates,
      @NonNull TextView tvSendCode, @NonNull TextView tvTruePass,
      @NonNull PartyVerifyCodeView verifyCodeViewRoom, @NonNull View view2) {
    // Assignment order has no effect. Each final field must be definitely assigned exactly once in
    // this constructor for the class to compile, so adding a field means adding both a parameter
    // and an assignment.
    this.rootView = rootView;
    this.cardBackDelImage = cardBackDelImage;
    this.cardPositiveDelImage = cardPositiveDelImage;
    this.certificationEditLayout = certificationEditLayout;
    this.certificationInputLength = certificationInputLength;
    this.certificationRootScroll = certificationRootScroll;
    this.code = code;
    this.etBlueBrand = etBlueBrand;
    this.etPropertyOwnerName = etPropertyOwnerName;
    this.etPropertyOwnerPhone = etPropertyOwnerPhone;
    this.etRoomAddresses = etRoomAddresses;
    this.etRoomCardNum = etRoomCardNum;
    this.etRoomFloor = etRoomFloor;
    this.etRoomUnit = etRoomUnit;
    this.etSupplement = etSupplement;
    this.fangPropertyText = fangPropertyText;
    this.imageShowLayout = imageShowLayout;
    this.ivAgreeRoom = ivAgreeRoom;
    this.ivContract = ivContract;
    this.ivIdentityHelp = ivIdentityHelp;
    this.ivIdentityProperty = ivIdentityProperty;
    this.ivNoRoomCard = ivNoRoomCard;
    this.ivPremisesPermit = ivPremisesPermit;
    this.ivPropertyCardBack = ivPropertyCardBack;
    this.ivPropertyCardPositive = ivPropertyCardPositive;
    this.ivRooCardTitle = ivRooCardTitle;
    this.ivTitle1 = ivTitle1;
    this.ivTitle2 = ivTitle2;
    this.ll2 = ll2;
    this.llAgree = llAgree;
    this.llAgreeRoom = llAgreeRoom;
    this.llContract = llContract;
    this.llFcz = llFcz;
    this.llHouseNumber = llHouseNumber;
    this.llIdentityHelp = llIdentityHelp;
    this.llIdentityProperty = llIdentityProperty;
    this.llNoRoomCard = llNoRoomCard;
    this.llPremisesPermit = llPremisesPermit;
    this.llPropertyGx = llPropertyGx;
    this.llPropertyOwnerVerification = llPropertyOwnerVerification;
    this.llRoomSubmit = llRoomSubmit;
    this.propertyCardBackLayout = propertyCardBackLayout;
    this.propertyCardPositiveLayout = propertyCardPositiveLayout;
    this.propertyGxEditLayout = propertyGxEditLayout;
    this.rlBcsm = rlBcsm;
    this.rlPhone = rlPhone;
    this.rlSelectCertificates = rlSelectCertificates;
    this.rlTrueCode = rlTrueCode;
    this.rlUserName = rlUserName;
    this.rootLayout = rootLayout;
    this.selectList = selectList;
    this.selete1 = selete1;
    this.selete2 = selete2;
    this.selete3 = selete3;
    this.tv1 = tv1;
    this.tvAgreeRoom = tvAgreeRoom;
    this.tvBlueBrandTitle = tvBlueBrandTitle;
    this.tvFczTitle = tvFczTitle;
    this.tvLayoutTitle = tvLayoutTitle;
    this.tvMineRelationship = tvMineRelationship;
    this.tvMineRelationshipTitle = tvMineRelationshipTitle;
    this.tvRooCardTitle = tvRooCardTitle;
    this.tvRoomCardPrivacyPolicy = tvRoomCardPrivacyPolicy;
    this.tvRoomSubname = tvRoomSubname;
    this.tvSelectCertificates = tvSelectCertificates;
    this.tvSendCode = tvSendCode;
    this.tvTruePass = tvTruePass;
    this.verifyCodeViewRoom = verifyCodeViewRoom;
    this.view2 = view2;
  }

  /**
   * The covariant RelativeLayout return narrows ViewBinding's View return type. The result is the
   * same object held in rootLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, LayoutInflater builds no layout
   * params for the root from its layout_ attributes, and nothing is attached.
   */
  @NonNull
  public static ActivityLeaseRoomCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls addView on
   * it.
   */
  @NonNull
  public static ActivityLeaseRoomCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. With true, LayoutInflater
    // would return parent instead of the inflated root, and bind, which casts its argument to
    // RelativeLayout, would get the wrong view. parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_lease_room_certification, parent, false);
    // Attaching by hand after inflation has the same effect as attachToRoot true, while keeping
    // root pointing at the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If it throws, the root has already been added to parent and
    // stays there.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout whose descendants hold a view of a compatible
   * class for each id below. A missing id gives a NullPointerException with the id's resource
   * name; a wrong class gives a ClassCastException at the assignment.
   */
  @NonNull
  public static ActivityLeaseRoomCertificationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can be turned into
    // a resource name after the block.
    int id;
    // A labeled block used as an early exit. Any failed lookup jumps past the return to the throw
    // at the end, so the method either returns a complete binding or throws, never a partly filled
    // one.
    missingId: {
      // Each step sets id before its lookup, which is what makes id name the failing view when
      // break runs. For example, if card_back_del_image exists but card_positive_del_image does
      // not, id holds R.id.card_positive_del_image at the break, and the message ends with that
      // resource's name.
      id = R.id.card_back_del_image;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view has this id.
      ImageView cardBackDelImage = ViewBindings.findChildViewById(rootView, id);
      // The first missing view stops the search. Later ids are never looked up, so one call
      // reports at most one missing id even if several are absent.
      if (cardBackDelImage == null) {
        break missingId;
      }

      id = R.id.card_positive_del_image;
      ImageView cardPositiveDelImage = ViewBindings.findChildViewById(rootView, id);
      if (cardPositiveDelImage == null) {
        break missingId;
      }

      id = R.id.certification_edit_layout;
      // The generic lookup returns whatever view has this id. The ClassCastException for a wrong
      // class is raised on this assignment, not inside findChildViewById.
      MyLinearLayout certificationEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (certificationEditLayout == null) {
        break missingId;
      }

      id = R.id.certification_input_length;
      TextView certificationInputLength = ViewBindings.findChildViewById(rootView, id);
      if (certificationInputLength == null) {
        break missingId;
      }

      id = R.id.certification_root_scroll;
      ObservableScrollView certificationRootScroll = ViewBindings.findChildViewById(rootView, id);
      if (certificationRootScroll == null) {
        break missingId;
      }

      id = R.id.code;
      // A null here ends bind with a message naming the code resource, even if every earlier
      // lookup succeeded.
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.et_blue_brand;
      EditText etBlueBrand = ViewBindings.findChildViewById(rootView, id);
      if (etBlueBrand == null) {
        break missingId;
      }

      id = R.id.et_property_owner_name;
      EditText etPropertyOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (etPropertyOwnerName == null) {
        break missingId;
      }

      id = R.id.et_property_owner_phone;
      EditText etPropertyOwnerPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPropertyOwnerPhone == null) {
        break missingId;
      }

      id = R.id.et_room_addresses;
      EditText etRoomAddresses = ViewBindings.findChildViewById(rootView, id);
      if (etRoomAddresses == null) {
        break missingId;
      }

      id = R.id.et_room_card_num;
      EditText etRoomCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etRoomCardNum == null) {
        break missingId;
      }

      id = R.id.et_room_floor;
      EditText etRoomFloor = ViewBindings.findChildViewById(rootView, id);
      if (etRoomFloor == null) {
        break missingId;
      }

      id = R.id.et_room_unit;
      EditText etRoomUnit = ViewBindings.findChildViewById(rootView, id);
      if (etRoomUnit == null) {
        break missingId;
      }

      id = R.id.et_supplement;
      EditText etSupplement = ViewBindings.findChildViewById(rootView, id);
      if (etSupplement == null) {
        break missingId;
      }

      id = R.id.fang_property_text;
      TextView fangPropertyText = ViewBindings.findChildViewById(rootView, id);
      if (fangPropertyText == null) {
        break missingId;
      }

      id = R.id.image_show_layout;
      LinearLayout imageShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageShowLayout == null) {
        break missingId;
      }

      id = R.id.iv_agree_room;
      ImageView ivAgreeRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeRoom == null) {
        break missingId;
      }

      id = R.id.iv_contract;
      ImageView ivContract = ViewBindings.findChildViewById(rootView, id);
      if (ivContract == null) {
        break missingId;
      }

      id = R.id.iv_identity_help;
      ImageView ivIdentityHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityHelp == null) {
        break missingId;
      }

      id = R.id.iv_identity_property;
      ImageView ivIdentityProperty = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityProperty == null) {
        break missingId;
      }

      id = R.id.iv_no_room_card;
      ImageView ivNoRoomCard = ViewBindings.findChildViewById(rootView, id);
      if (ivNoRoomCard == null) {
        break missingId;
      }

      id = R.id.iv_premises_permit;
      ImageView ivPremisesPermit = ViewBindings.findChildViewById(rootView, id);
      if (ivPremisesPermit == null) {
        break missingId;
      }

      id = R.id.iv_property_card_back;
      RoundAngleImageView ivPropertyCardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPropertyCardBack == null) {
        break missingId;
      }

      id = R.id.iv_property_card_positive;
      RoundAngleImageView ivPropertyCardPositive = ViewBindings.findChildViewById(rootView, id);
      if (ivPropertyCardPositive == null) {
        break missingId;
      }

      id = R.id.iv_roo_card_title;
      ImageView ivRooCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivRooCardTitle == null) {
        break missingId;
      }

      id = R.id.iv_title1;
      // The view under R.id.iv_title1 must be a TextView or subclass for this assignment to pass.
      TextView ivTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle1 == null) {
        break missingId;
      }

      id = R.id.iv_title2;
      TextView ivTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle2 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_agree_room;
      LinearLayout llAgreeRoom = ViewBindings.findChildViewById(rootView, id);
      if (llAgreeRoom == null) {
        break missingId;
      }

      id = R.id.ll_contract;
      LinearLayout llContract = ViewBindings.findChildViewById(rootView, id);
      if (llContract == null) {
        break missingId;
      }

      id = R.id.ll_fcz;
      LinearLayout llFcz = ViewBindings.findChildViewById(rootView, id);
      if (llFcz == null) {
        break missingId;
      }

      id = R.id.ll_house_number;
      LinearLayout llHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (llHouseNumber == null) {
        break missingId;
      }

      id = R.id.ll_identity_help;
      LinearLayout llIdentityHelp = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityHelp == null) {
        break missingId;
      }

      id = R.id.ll_identity_property;
      LinearLayout llIdentityProperty = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityProperty == null) {
        break missingId;
      }

      id = R.id.ll_no_room_card;
      LinearLayout llNoRoomCard = ViewBindings.findChildViewById(rootView, id);
      if (llNoRoomCard == null) {
        break missingId;
      }

      id = R.id.ll_premises_permit;
      LinearLayout llPremisesPermit = ViewBindings.findChildViewById(rootView, id);
      if (llPremisesPermit == null) {
        break missingId;
      }

      id = R.id.ll_property_gx;
      // The assignment to RelativeLayout is where a LinearLayout under R.id.ll_property_gx would
      // fail.
      RelativeLayout llPropertyGx = ViewBindings.findChildViewById(rootView, id);
      if (llPropertyGx == null) {
        break missingId;
      }

      id = R.id.ll_property_owner_verification;
      LinearLayout llPropertyOwnerVerification = ViewBindings.findChildViewById(rootView, id);
      if (llPropertyOwnerVerification == null) {
        break missingId;
      }

      id = R.id.ll_room_submit;
      LinearLayout llRoomSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llRoomSubmit == null) {
        break missingId;
      }

      id = R.id.property_card_back_layout;
      RelativeLayout propertyCardBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyCardBackLayout == null) {
        break missingId;
      }

      id = R.id.property_card_positive_layout;
      RelativeLayout propertyCardPositiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyCardPositiveLayout == null) {
        break missingId;
      }

      id = R.id.property_gx_edit_layout;
      LinearLayout propertyGxEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyGxEditLayout == null) {
        break missingId;
      }

      id = R.id.rl_bcsm;
      // Here a LinearLayout is required, so a RelativeLayout under R.id.rl_bcsm fails on this
      // assignment.
      LinearLayout rlBcsm = ViewBindings.findChildViewById(rootView, id);
      if (rlBcsm == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_select_certificates;
      // Assigning to ConstraintLayout requires the androidx class, not some other layout, under
      // this id.
      ConstraintLayout rlSelectCertificates = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectCertificates == null) {
        break missingId;
      }

      id = R.id.rl_true_code;
      RelativeLayout rlTrueCode = ViewBindings.findChildViewById(rootView, id);
      if (rlTrueCode == null) {
        break missingId;
      }

      id = R.id.rl_user_name;
      RelativeLayout rlUserName = ViewBindings.findChildViewById(rootView, id);
      if (rlUserName == null) {
        break missingId;
      }

      // The root is cast directly, not looked up, because findChildViewById never returns rootView
      // itself. This cast runs after the earlier lookups. A root of the wrong class with a missing
      // earlier id reports the missing id; one with all earlier ids present throws
      // ClassCastException here. The cast sets no id, so that exception never goes through the
      // missing-id message.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // Lookups resume after the cast; id still holds R.id.rl_user_name until this line reassigns
      // it.
      id = R.id.select_list;
      LinearLayout selectList = ViewBindings.findChildViewById(rootView, id);
      if (selectList == null) {
        break missingId;
      }

      id = R.id.selete1;
      TextView selete1 = ViewBindings.findChildViewById(rootView, id);
      if (selete1 == null) {
        break missingId;
      }

      id = R.id.selete2;
      TextView selete2 = ViewBindings.findChildViewById(rootView, id);
      if (selete2 == null) {
        break missingId;
      }

      id = R.id.selete3;
      TextView selete3 = ViewBindings.findChildViewById(rootView, id);
      if (selete3 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_agree_room;
      TextView tvAgreeRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeRoom == null) {
        break missingId;
      }

      id = R.id.tv_blue_brand_title;
      TextView tvBlueBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueBrandTitle == null) {
        break missingId;
      }

      id = R.id.tv_fcz_title;
      TextView tvFczTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFczTitle == null) {
        break missingId;
      }

      id = R.id.tv_layout_title;
      TextView tvLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_mine_relationship;
      TextView tvMineRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvMineRelationship == null) {
        break missingId;
      }

      id = R.id.tv_mine_relationship_title;
      TextView tvMineRelationshipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMineRelationshipTitle == null) {
        break missingId;
      }

      id = R.id.tv_roo_card_title;
      TextView tvRooCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRooCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_room_card_privacy_policy;
      TextView tvRoomCardPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomCardPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_room_subname;
      TextView tvRoomSubname = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomSubname == null) {
        break missingId;
      }

      id = R.id.tv_select_certificates;
      TextView tvSelectCertificates = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCertificates == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_true_pass;
      TextView tvTruePass = ViewBindings.findChildViewById(rootView, id);
      if (tvTruePass == null) {
        break missingId;
      }

      id = R.id.verify_code_view_room;
      // Assigning to PartyVerifyCodeView is where a view of the wrong class under this id fails.
      PartyVerifyCodeView verifyCodeViewRoom = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeViewRoom == null) {
        break missingId;
      }

      id = R.id.view2;
      // Last lookup. Because the type is plain View, only absence can fail this step.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView is cast again for the first parameter,
      // and rootLayout holds the earlier cast, so both fields refer to the same object. Many
      // parameters share the type TextView or LinearLayout, so swapping two arguments would still
      // compile and would bind fields to the wrong views; the order must match the constructor
      // exactly.
      return new ActivityLeaseRoomCertificationBinding((RelativeLayout) rootView, cardBackDelImage,
          cardPositiveDelImage, certificationEditLayout, certificationInputLength,
          certificationRootScroll, code, etBlueBrand, etPropertyOwnerName, etPropertyOwnerPhone,
          etRoomAddresses, etRoomCardNum, etRoomFloor, etRoomUnit, etSupplement, fangPropertyText,
          imageShowLayout, ivAgreeRoom, ivContract, ivIdentityHelp, ivIdentityProperty, ivNoRoomCard,
          ivPremisesPermit, ivPropertyCardBack, ivPropertyCardPositive, ivRooCardTitle, ivTitle1,
          ivTitle2, ll2, llAgree, llAgreeRoom, llContract, llFcz, llHouseNumber, llIdentityHelp,
          llIdentityProperty, llNoRoomCard, llPremisesPermit, llPropertyGx,
          llPropertyOwnerVerification, llRoomSubmit, propertyCardBackLayout,
          propertyCardPositiveLayout, propertyGxEditLayout, rlBcsm, rlPhone, rlSelectCertificates,
          rlTrueCode, rlUserName, rootLayout, selectList, selete1, selete2, selete3, tv1,
          tvAgreeRoom, tvBlueBrandTitle, tvFczTitle, tvLayoutTitle, tvMineRelationship,
          tvMineRelationshipTitle, tvRooCardTitle, tvRoomCardPrivacyPolicy, tvRoomSubname,
          tvSelectCertificates, tvSendCode, tvTruePass, verifyCodeViewRoom, view2);
    }
    // Runs only after a break. getResourceName turns the integer id into its full resource name
    // (package, type and entry), so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return: bind never returns null, so callers need no null check,
    // but an incomplete tree ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
