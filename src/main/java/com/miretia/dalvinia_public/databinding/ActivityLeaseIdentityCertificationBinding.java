/*
 * Resolves every required child of the activity_lease_identity_certification layout into a final
 * field, so the screen's code can read the edit fields, image views, text views and containers
 * directly. Either inflate method builds the view tree and passes its root to bind. bind looks up
 * each id in the alphabetical order of the id names and constructs the binding only when none is
 * missing; the first absent id stops the search and is reported in a NullPointerException. The
 * root must be a RelativeLayout and is handed out only through getRoot. Each field's declared type
 * must match the view class that the layout uses for its id, because each lookup result is cast on
 * assignment.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class ActivityLeaseIdentityCertificationBinding implements ViewBinding {
  /**
   * The view that bind received, cast to RelativeLayout, so it is the root of the inflated tree
   * itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cardBackDelImage;

  @NonNull
  public final ImageView cardPositiveDelImage;

  @NonNull
  public final EditText etMineName;

  @NonNull
  public final EditText etMineNum;

  @NonNull
  public final EditText etPropertyName;

  @NonNull
  public final EditText etPropertyNum;

  @NonNull
  public final ImageView ivIdentityHelp;

  @NonNull
  public final ImageView ivIdentityProperty;

  /**
   * Declared as RoundAngleImageView, so the layout must use that class or a subclass for this id.
   * A plain ImageView there would make bind throw ClassCastException instead of reporting a
   * missing view.
   */
  @NonNull
  public final RoundAngleImageView ivPropertyCardBack;

  @NonNull
  public final RoundAngleImageView ivPropertyCardPositive;

  @NonNull
  public final LinearLayout llHelpSell;

  @NonNull
  public final LinearLayout llIdentityHelp;

  @NonNull
  public final LinearLayout llIdentityNext;

  @NonNull
  public final LinearLayout llIdentityProperty;

  @NonNull
  public final LinearLayout llMineInfo;

  @NonNull
  public final LinearLayout llMineInfoGone;

  /**
   * Typed RelativeLayout while the other ll-named fields are LinearLayout. A maintainer who
   * changes the layout's view class for ll_property_gx must change this type and its lookup to
   * match.
   */
  @NonNull
  public final RelativeLayout llPropertyGx;

  @NonNull
  public final LinearLayout llPropertyInfoGone;

  @NonNull
  public final LinearLayout llSfz;

  @NonNull
  public final RelativeLayout propertyCardBackLayout;

  @NonNull
  public final RelativeLayout propertyCardPositiveLayout;

  @NonNull
  public final LinearLayout propertyGxEditLayout;

  @NonNull
  public final TextView tvIdentitySubmit;

  @NonNull
  public final TextView tvMineInfo;

  @NonNull
  public final TextView tvMineInfoTitle;

  @NonNull
  public final TextView tvMineNameTitle;

  @NonNull
  public final TextView tvMineNumTitle;

  @NonNull
  public final TextView tvMineRelationship;

  @NonNull
  public final TextView tvMineRelationshipTitle;

  @NonNull
  public final TextView tvPropertyName;

  @NonNull
  public final TextView tvPropertyNum;

  @NonNull
  public final TextView tvSfz;

  /**
   * Private, so instances come only from bind, after every argument has been checked as non-null.
   * Each argument is stored as given, and because the fields are final the binding never points at
   * different views later.
   */
  private ActivityLeaseIdentityCertificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cardBackDelImage, @NonNull ImageView cardPositiveDelImage,
      @NonNull EditText etMineName, @NonNull EditText etMineNum, @NonNull EditText etPropertyName,
      @NonNull EditText etPropertyNum, @NonNull ImageView ivIdentityHelp,
      @NonNull ImageView ivIdentityProperty, @NonNull RoundAngleImageView ivPropertyCardBack,
      @NonNull RoundAngleImageView ivPropertyCardPositive, @NonNull LinearLayout llHelpSell,
      @NonNull LinearLayout llIdentityHelp, @NonNull LinearLayout llIdentityNext,
      @NonNull LinearLayout llIdentityProperty, @NonNull LinearLayout llMineInfo,
      @NonNull LinearLayout llMineInfoGone, @NonNull RelativeLayout llPropertyGx,
      @NonNull LinearLayout llPropertyInfoGone, @NonNull LinearLayout llSfz,
      @NonNull RelativeLayout propertyCardBackLayout,
      @NonNull RelativeLayout propertyCardPositiveLayout,
      @NonNull LinearLayout propertyGxEditLayout, @NonNull TextView tvIdentitySubmit,
      @NonNull TextView tvMineInfo, @NonNull TextView tvMineInfoTitle,
      @NonNull TextView tvMineNameTitle, @NonNull TextView tvMineNumTitle,
      @NonNull TextView tvMineRelationship, @NonNull TextView tvMineRelationshipTitle,
      @NonNull TextView tvPropertyName, @NonNull TextView tvPropertyNum, @NonNull TextView tvSfz) {
    this.rootView = rootView;
    this.cardBackDelImage = cardBackDelImage;
    this.cardPositiveDelImage = cardPositiveDelImage;
    this.etMineName = etMineName;
    this.etMineNum = etMineNum;
    this.etPropertyName = etPropertyName;
    this.etPropertyNum = etPropertyNum;
    this.ivIdentityHelp = ivIdentityHelp;
    this.ivIdentityProperty = ivIdentityProperty;
    this.ivPropertyCardBack = ivPropertyCardBack;
    this.ivPropertyCardPositive = ivPropertyCardPositive;
    this.llHelpSell = llHelpSell;
    this.llIdentityHelp = llIdentityHelp;
    this.llIdentityNext = llIdentityNext;
    this.llIdentityProperty = llIdentityProperty;
    this.llMineInfo = llMineInfo;
    this.llMineInfoGone = llMineInfoGone;
    this.llPropertyGx = llPropertyGx;
    this.llPropertyInfoGone = llPropertyInfoGone;
    this.llSfz = llSfz;
    this.propertyCardBackLayout = propertyCardBackLayout;
    this.propertyCardPositiveLayout = propertyCardPositiveLayout;
    this.propertyGxEditLayout = propertyGxEditLayout;
    this.tvIdentitySubmit = tvIdentitySubmit;
    this.tvMineInfo = tvMineInfo;
    this.tvMineInfoTitle = tvMineInfoTitle;
    this.tvMineNameTitle = tvMineNameTitle;
    this.tvMineNumTitle = tvMineNumTitle;
    this.tvMineRelationship = tvMineRelationship;
    this.tvMineRelationshipTitle = tvMineRelationshipTitle;
    this.tvPropertyName = tvPropertyName;
    this.tvPropertyNum = tvPropertyNum;
    this.tvSfz = tvSfz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that bind received, so attaching it places the inflated tree itself,
    // with every field already pointing inside it.
    return rootView;
  }

  @NonNull
  public static ActivityLeaseIdentityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaseIdentityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is requested; a given parent only
    // contributes layout params for the root, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_lease_identity_certification, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // bind runs after the optional attach, so a layout that lacks a required id throws after the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLeaseIdentityCertificationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.card_back_del_image;
      // findChildViewById looks through the root's descendants and returns null when no view
      // carries the id. That null leads to the break, while a view of the wrong class fails with
      // ClassCastException at this assignment.
      ImageView cardBackDelImage = ViewBindings.findChildViewById(rootView, id);
      if (cardBackDelImage == null) {
        break missingId;
      }

      id = R.id.card_positive_del_image;
      ImageView cardPositiveDelImage = ViewBindings.findChildViewById(rootView, id);
      if (cardPositiveDelImage == null) {
        break missingId;
      }

      id = R.id.et_mine_name;
      EditText etMineName = ViewBindings.findChildViewById(rootView, id);
      if (etMineName == null) {
        break missingId;
      }

      id = R.id.et_mine_num;
      EditText etMineNum = ViewBindings.findChildViewById(rootView, id);
      if (etMineNum == null) {
        break missingId;
      }

      id = R.id.et_property_name;
      EditText etPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (etPropertyName == null) {
        break missingId;
      }

      id = R.id.et_property_num;
      EditText etPropertyNum = ViewBindings.findChildViewById(rootView, id);
      if (etPropertyNum == null) {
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

      id = R.id.ll_help_sell;
      LinearLayout llHelpSell = ViewBindings.findChildViewById(rootView, id);
      if (llHelpSell == null) {
        break missingId;
      }

      id = R.id.ll_identity_help;
      LinearLayout llIdentityHelp = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityHelp == null) {
        break missingId;
      }

      id = R.id.ll_identity_next;
      LinearLayout llIdentityNext = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityNext == null) {
        break missingId;
      }

      id = R.id.ll_identity_property;
      LinearLayout llIdentityProperty = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityProperty == null) {
        break missingId;
      }

      id = R.id.ll_mine_info;
      LinearLayout llMineInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMineInfo == null) {
        break missingId;
      }

      id = R.id.ll_mine_info_gone;
      LinearLayout llMineInfoGone = ViewBindings.findChildViewById(rootView, id);
      if (llMineInfoGone == null) {
        break missingId;
      }

      id = R.id.ll_property_gx;
      // Found as a RelativeLayout, matching the field type. If the layout used a LinearLayout for
      // ll_property_gx, this assignment would throw ClassCastException even though a view with the
      // id exists.
      RelativeLayout llPropertyGx = ViewBindings.findChildViewById(rootView, id);
      if (llPropertyGx == null) {
        break missingId;
      }

      id = R.id.ll_property_info_gone;
      LinearLayout llPropertyInfoGone = ViewBindings.findChildViewById(rootView, id);
      if (llPropertyInfoGone == null) {
        break missingId;
      }

      id = R.id.ll_sfz;
      LinearLayout llSfz = ViewBindings.findChildViewById(rootView, id);
      if (llSfz == null) {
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

      // The tv_ lookups come last in the order, so a layout missing both an et_ field and a tv_
      // view reports only the et_ id.
      id = R.id.tv_identity_submit;
      TextView tvIdentitySubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentitySubmit == null) {
        break missingId;
      }

      id = R.id.tv_mine_info;
      TextView tvMineInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMineInfo == null) {
        break missingId;
      }

      id = R.id.tv_mine_info_title;
      TextView tvMineInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMineInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_mine_name_title;
      TextView tvMineNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMineNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_mine_num_title;
      TextView tvMineNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMineNumTitle == null) {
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

      id = R.id.tv_property_name;
      TextView tvPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyName == null) {
        break missingId;
      }

      id = R.id.tv_property_num;
      TextView tvPropertyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyNum == null) {
        break missingId;
      }

      id = R.id.tv_sfz;
      TextView tvSfz = ViewBindings.findChildViewById(rootView, id);
      if (tvSfz == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned a view. The root cast happens last, so a
      // root that is not a RelativeLayout throws ClassCastException only after all child views
      // have been found.
      return new ActivityLeaseIdentityCertificationBinding((RelativeLayout) rootView, cardBackDelImage,
          cardPositiveDelImage, etMineName, etMineNum, etPropertyName, etPropertyNum,
          ivIdentityHelp, ivIdentityProperty, ivPropertyCardBack, ivPropertyCardPositive,
          llHelpSell, llIdentityHelp, llIdentityNext, llIdentityProperty, llMineInfo,
          llMineInfoGone, llPropertyGx, llPropertyInfoGone, llSfz, propertyCardBackLayout,
          propertyCardPositiveLayout, propertyGxEditLayout, tvIdentitySubmit, tvMineInfo,
          tvMineInfoTitle, tvMineNameTitle, tvMineNumTitle, tvMineRelationship,
          tvMineRelationshipTitle, tvPropertyName, tvPropertyNum, tvSfz);
    }
    // id still holds the lookup that broke out of the block. getResourceName turns it into the
    // full package:id/entry name; for example, a layout without tv_sfz produces a message ending
    // in :id/tv_sfz.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
