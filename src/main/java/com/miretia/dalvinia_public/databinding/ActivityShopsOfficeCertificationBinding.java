/*
 * Binds one inflated layout to typed, final view fields so callers can reach its widgets without
 * repeated ID lookups. Control runs from either inflate overload, which builds the view tree from
 * the layout resource and optionally attaches it, into bind, which resolves each required child by
 * ID in a fixed order and passes them all to the private constructor. If any ID is absent, binding
 * stops with a NullPointerException naming that resource, so a returned instance has every field
 * set. The object holds only these references; getRoot returns the top-level RelativeLayout, which
 * is also exposed as rootLayout.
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
 * Instances come only from the static inflate and bind methods, since the constructor is private.
 * Each field's declared type must match the element the layout declares for that ID, or bind fails
 * on assignment.
 */
public final class ActivityShopsOfficeCertificationBinding implements ViewBinding {
  /**
   * Private root of the bound tree, returned by getRoot. It is the same object as the public
   * rootLayout field, because bind casts rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cardBackDelImage;

  @NonNull
  public final ImageView cardPositiveDelImage;

  /**
   * Typed as the project's own MyLinearLayout. The layout element with this ID must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyLinearLayout certificationEditLayout;

  @NonNull
  public final TextView certificationInputLength;

  /**
   * Declared as ObservableScrollView, a custom class from the shared view package, so the layout
   * must use that class for this ID rather than a plain ScrollView.
   */
  @NonNull
  public final ObservableScrollView certificationRootScroll;

  @NonNull
  public final TextView code;

  @NonNull
  public final EditText etBlueBrand;

  @NonNull
  public final EditText etPropertyOwnerName;

  @NonNull
  public final EditText etPropertyOwnerPhone;

  @NonNull
  public final EditText etRoomCardNum;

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
   * Both card-image fields are RoundAngleImageView instances, not plain ImageView. Code that needs
   * only ImageView behaviour can still use them as ImageView, since the binding keeps the narrower
   * type.
   */
  @NonNull
  public final RoundAngleImageView ivPropertyCardBack;

  @NonNull
  public final RoundAngleImageView ivPropertyCardPositive;

  @NonNull
  public final ImageView ivRooCardTitle;

  /**
   * Despite the iv prefix, ivTitle1 and ivTitle2 are TextView fields. The layout must declare
   * TextView-compatible elements for these IDs.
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
  public final LinearLayout llIdentityHelp;

  @NonNull
  public final LinearLayout llIdentityProperty;

  @NonNull
  public final LinearLayout llNoRoomCard;

  @NonNull
  public final LinearLayout llPremisesPermit;

  /**
   * This field is a RelativeLayout even though it carries an ll prefix like the LinearLayout
   * fields around it. Code that casts its layout params must use the RelativeLayout variants.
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
   * This field is a LinearLayout despite its rl prefix. Layout params and parent assumptions
   * follow LinearLayout.
   */
  @NonNull
  public final LinearLayout rlBcsm;

  @NonNull
  public final RelativeLayout rlPhone;

  /**
   * This field is a ConstraintLayout from androidx, not a RelativeLayout, so children added in
   * code need ConstraintLayout params.
   */
  @NonNull
  public final ConstraintLayout rlSelectCertificates;

  @NonNull
  public final RelativeLayout rlTrueCode;

  @NonNull
  public final RelativeLayout rlUserName;

  /**
   * Not looked up by ID. bind casts the root view itself into this field, so it is the same
   * instance that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout selectList;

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
  public final TextView tvMineRelationship;

  @NonNull
  public final TextView tvMineRelationshipTitle;

  @NonNull
  public final TextView tvRooCardTitle;

  @NonNull
  public final TextView tvRoomCardPrivacyPolicy;

  @NonNull
  public final TextView tvSelectCertificates;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTruePass;

  /**
   * A PartyVerifyCodeView from the shared view package. Like every other field here, it is
   * non-null once bind returns.
   */
  @NonNull
  public final PartyVerifyCodeView verifyCodeViewRoom;

  /**
   * Takes one argument per field, in field declaration order, plus the root. bind's final
   * constructor call must list the arguments in this same order. Adjacent parameters of the same
   * type, such as the many TextView ones, would compile even if swapped and would silently bind
   * the wrong widgets.
   */
  private ActivityShopsOfficeCertificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cardBackDelImage, @NonNull ImageView cardPositiveDelImage,
      @NonNull MyLinearLayout certificationEditLayout,
      @NonNull TextView certificationInputLength,
      @NonNull ObservableScrollView certificationRootScroll, @NonNull TextView code,
      @NonNull EditText etBlueBrand, @NonNull EditText etPropertyOwnerName,
      @NonNull EditText etPropertyOwnerPhone, @NonNull EditText etRoomCardNum,
      @NonNull EditText etSupplement, @NonNull TextView fangPropertyText,
      @NonNull LinearLayout imageShowLayout, @NonNull ImageView ivAgreeRoom,
      @NonNull ImageView ivContract, @NonNull ImageView ivIdentityHelp,
      @NonNull ImageView ivIdentityProperty, @NonNull ImageView ivNoRoomCard,
      @NonNull ImageView ivPremisesPermit, @NonNull RoundAngleImageView ivPropertyCardBack,
      @NonNull RoundAngleImageView ivPropertyCardPositive, @NonNull ImageView ivRooCardTitle,
      @NonNull TextView ivTitle1, @NonNull TextView ivTitle2, @NonNull LinearLayout ll2,
      @NonNull LinearLayout llAgree, @NonNull LinearLayout llAgreeRoom,
      @NonNull LinearLayout llContract, @NonNull LinearLayout llFcz,
      @NonNull LinearLayout llIdentityHelp, @NonNull LinearLayout llIdentityProperty,
      @NonNull LinearLayout llNoRoomCard, @NonNull LinearLayout llPremisesPermit,
      @NonNull RelativeLayout llPropertyGx, @NonNull LinearLayout llPropertyOwnerVerification,
      @NonNull LinearLayout llRoomSubmit, @NonNull RelativeLayout propertyCardBackLayout,
      @NonNull RelativeLayout propertyCardPositiveLayout,
      @NonNull LinearLayout propertyGxEditLayout, @NonNull LinearLayout rlBcsm,
      @NonNull RelativeLayout rlPhone, @NonNull ConstraintLayout rlSelectCertificates,
      @NonNull RelativeLayout rlTrueCode, @NonNull RelativeLayout rlUserName,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout selectList,
      @NonNull TextView selete1, @NonNull TextView selete2, @NonNull TextView selete3,
      @NonNull TextView tv1, @NonNull TextView tvAgreeRoom, @NonNull TextView tvBlueBrandTitle,
      @NonNull TextView tvFczTitle, @NonNull TextView tvMineRelationship,
      @NonNull TextView tvMineRelationshipTitle, @NonNull TextView tvRooCardTitle,
      @NonNull TextView tvRoomCardPrivacyPolicy, @NonNull TextView tvSelectCertificates,
      @NonNull TextView tvSendCode, @NonNull TextView tvTruePass,
      @NonNull PartyVerifyCodeView verifyCodeViewRoom) {
    // Fields are assigned without null checks. The @NonNull contract rests on bind, which rejects
    // any missing view before it reaches this constructor.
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
    this.etRoomCardNum = etRoomCardNum;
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
    this.tvMineRelationship = tvMineRelationship;
    this.tvMineRelationshipTitle = tvMineRelationshipTitle;
    this.tvRooCardTitle = tvRooCardTitle;
    this.tvRoomCardPrivacyPolicy = tvRoomCardPrivacyPolicy;
    this.tvSelectCertificates = tvSelectCertificates;
    this.tvSendCode = tvSendCode;
    this.tvTruePass = tvTruePass;
    this.verifyCodeViewRoom = verifyCodeViewRoom;
  }

  /**
   * Satisfies the ViewBinding contract with a covariant RelativeLayout return type, so callers get
   * the layout type directly without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that bind received. After inflate(inflater), this is the freshly inflated
    // root, not attached to any parent.
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment. The caller must place getRoot() into a
   * view hierarchy itself.
   */
  @NonNull
  public static ActivityShopsOfficeCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the later addView branch is never
    // taken on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must be non-null. Otherwise parent.addView
   * throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ActivityShopsOfficeCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can generate layout params for the new root from it. Always
    // passing false stops LayoutInflater from attaching the view and returning parent in its
    // place. That keeps root as the inflated layout that bind expects.
    View root = inflater.inflate(R.layout.activity_shops_office_certification, parent, false);
    if (attachToParent) {
      // Attachment is done here by hand, after inflation. The binding is therefore built on the
      // same root whether or not it was attached.
      parent.addView(root);
    }
    // Inflation and lookup are separate steps, so a layout that lacks a required ID fails here,
    // inside bind, with the named resource.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView and builds the binding, or throws. rootView must be
   * a RelativeLayout, because it is cast at the end. It must already contain all the IDs listed
   * below. A view tree inflated from a different layout works only if it has every one of these
   * IDs with compatible types.
   */
  @NonNull
  public static ActivityShopsOfficeCertificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Labeled block: any break jumps straight past the return to the error path at the end. At
    // that point id still holds the ID whose lookup failed, because id is reassigned before each
    // lookup.
    missingId: {
      // Setting id before the lookup is what makes the error message accurate. If this order is
      // reversed for any entry, a failure would report the previous entry's ID instead.
      id = R.id.card_back_del_image;
      ImageView cardBackDelImage = ViewBindings.findChildViewById(rootView, id);
      // First of the checks. On success the local is kept for the constructor. On null, all later
      // lookups are skipped, so only the first absent ID is ever reported.
      if (cardBackDelImage == null) {
        break missingId;
      }

      id = R.id.card_positive_del_image;
      ImageView cardPositiveDelImage = ViewBindings.findChildViewById(rootView, id);
      if (cardPositiveDelImage == null) {
        break missingId;
      }

      id = R.id.certification_edit_layout;
      // The generic findChildViewById returns its result cast to the variable's type. If the
      // layout uses a different class for this ID, a ClassCastException is thrown here, not the
      // missing-view exception.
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
      // Same typed-lookup rule: the layout element with this ID must be an ObservableScrollView or
      // subclass, or this assignment throws ClassCastException.
      ObservableScrollView certificationRootScroll = ViewBindings.findChildViewById(rootView, id);
      if (certificationRootScroll == null) {
        break missingId;
      }

      id = R.id.code;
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

      id = R.id.et_room_card_num;
      EditText etRoomCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etRoomCardNum == null) {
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
      // Both card-image lookups assign to RoundAngleImageView. A plain ImageView in the layout for
      // either ID would fail with ClassCastException here.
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
      // Assigned to TextView, so the layout element for this ID must be a TextView or subclass,
      // such as EditText or Button, whatever its prefix suggests.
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
      // Assigned to RelativeLayout. Swapping the layout element to a LinearLayout would require
      // changing this variable, the field and the constructor parameter together.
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
      // Typed as ConstraintLayout, so the layout must use the androidx ConstraintLayout class for
      // this ID.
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

      // No lookup and no null check here: the root itself is reused, placed at this point only to
      // keep the locals in field order. A non-RelativeLayout root fails at this cast with
      // ClassCastException, not through the missing-ID path.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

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
      // Last required lookup. Reaching the return below means every check above passed, so no
      // constructor argument is null.
      PartyVerifyCodeView verifyCodeViewRoom = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeViewRoom == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root is cast again for the
      // private rootView field, so rootView and rootLayout refer to the same instance.
      return new ActivityShopsOfficeCertificationBinding((RelativeLayout) rootView, cardBackDelImage,
          cardPositiveDelImage, certificationEditLayout, certificationInputLength,
          certificationRootScroll, code, etBlueBrand, etPropertyOwnerName, etPropertyOwnerPhone,
          etRoomCardNum, etSupplement, fangPropertyText, imageShowLayout, ivAgreeRoom, ivContract,
          ivIdentityHelp, ivIdentityProperty, ivNoRoomCard, ivPremisesPermit, ivPropertyCardBack,
          ivPropertyCardPositive, ivRooCardTitle, ivTitle1, ivTitle2, ll2, llAgree, llAgreeRoom,
          llContract, llFcz, llIdentityHelp, llIdentityProperty, llNoRoomCard, llPremisesPermit,
          llPropertyGx, llPropertyOwnerVerification, llRoomSubmit, propertyCardBackLayout,
          propertyCardPositiveLayout, propertyGxEditLayout, rlBcsm, rlPhone, rlSelectCertificates,
          rlTrueCode, rlUserName, rootLayout, selectList, selete1, selete2, selete3, tv1,
          tvAgreeRoom, tvBlueBrandTitle, tvFczTitle, tvMineRelationship, tvMineRelationshipTitle,
          tvRooCardTitle, tvRoomCardPrivacyPolicy, tvSelectCertificates, tvSendCode, tvTruePass,
          verifyCodeViewRoom);
    }
    // Reached only through a break. The numeric id is turned into its full resource name in
    // package:type/entry form. For example, a failed code lookup reports a name ending in id/code.
    // This gives the message a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to signal a required view that resolved to null. No partial
    // binding is returned, so callers never see an instance with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
