/*
 * Gives typed access to the views of the identity certification layout, so a screen can use them
 * without looking each one up itself. The two inflate methods build the view tree from
 * R.layout.activity_identity_certification and pass its root to bind. bind finds every required
 * child by its id. It then either builds a binding whose fields are all set, or throws an
 * exception that names the first id it could not find. Most widgets come in pairs, a plain one and
 * one ending in Other, and each has its own id. Apart from the view references it holds, a binding
 * keeps no state, and nothing in it changes after construction.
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

public final class ActivityIdentityCertificationBinding implements ViewBinding {
  /**
   * This is the inflated layout's own root view, not a view found by id. bind casts it to
   * RelativeLayout, so the layout's top element must be a RelativeLayout or a subclass of it. It
   * stays private and is reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cardBackDelImage;

  @NonNull
  public final ImageView cardBackDelImageOther;

  @NonNull
  public final ImageView cardPositiveDelImage;

  @NonNull
  public final ImageView cardPositiveDelImageOther;

  @NonNull
  public final EditText etPropertyName;

  @NonNull
  public final EditText etPropertyNameOther;

  @NonNull
  public final EditText etPropertyNum;

  @NonNull
  public final EditText etPropertyNumOther;

  @NonNull
  public final ImageView ivIdentityHelp;

  @NonNull
  public final ImageView ivIdentityProperty;

  /**
   * The four card image fields use the custom RoundAngleImageView class from the other package.
   * Each matching id in the layout must therefore be that class or a subclass, or the typed
   * assignment in bind fails.
   */
  @NonNull
  public final RoundAngleImageView ivPropertyCardBack;

  @NonNull
  public final RoundAngleImageView ivPropertyCardBackOther;

  @NonNull
  public final RoundAngleImageView ivPropertyCardPositive;

  @NonNull
  public final RoundAngleImageView ivPropertyCardPositiveOther;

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

  /**
   * This field is typed RelativeLayout even though most ll-prefixed fields are LinearLayout. Its
   * id in the layout must name a RelativeLayout. If you change the field type, change the local in
   * bind to match.
   */
  @NonNull
  public final RelativeLayout llPropertyGx;

  @NonNull
  public final LinearLayout llPropertyInfoGone;

  @NonNull
  public final LinearLayout llPropertyInfoGoneOther;

  @NonNull
  public final LinearLayout llSfz;

  @NonNull
  public final LinearLayout llSfzOther;

  @NonNull
  public final RelativeLayout propertyCardBackLayout;

  @NonNull
  public final RelativeLayout propertyCardBackLayoutOther;

  @NonNull
  public final RelativeLayout propertyCardPositiveLayout;

  @NonNull
  public final RelativeLayout propertyCardPositiveLayoutOther;

  @NonNull
  public final LinearLayout propertyGxEditLayout;

  @NonNull
  public final TextView tvIdentitySubmit;

  @NonNull
  public final TextView tvMineInfo;

  @NonNull
  public final TextView tvMineInfoTitle;

  @NonNull
  public final TextView tvMineRelationship;

  @NonNull
  public final TextView tvMineRelationshipTitle;

  @NonNull
  public final TextView tvPropertyName;

  @NonNull
  public final TextView tvPropertyNameOther;

  @NonNull
  public final TextView tvPropertyNum;

  @NonNull
  public final TextView tvPropertyNumOther;

  @NonNull
  public final TextView tvSfz;

  @NonNull
  public final TextView tvSfzOther;

  private ActivityIdentityCertificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cardBackDelImage, @NonNull ImageView cardBackDelImageOther,
      @NonNull ImageView cardPositiveDelImage, @NonNull ImageView cardPositiveDelImageOther,
      @NonNull EditText etPropertyName, @NonNull EditText etPropertyNameOther,
      @NonNull EditText etPropertyNum, @NonNull EditText etPropertyNumOther,
      @NonNull ImageView ivIdentityHelp, @NonNull ImageView ivIdentityProperty,
      @NonNull RoundAngleImageView ivPropertyCardBack,
      @NonNull RoundAngleImageView ivPropertyCardBackOther,
      @NonNull RoundAngleImageView ivPropertyCardPositive,
      @NonNull RoundAngleImageView ivPropertyCardPositiveOther, @NonNull LinearLayout llHelpSell,
      @NonNull LinearLayout llIdentityHelp, @NonNull LinearLayout llIdentityNext,
      @NonNull LinearLayout llIdentityProperty, @NonNull LinearLayout llMineInfo,
      @NonNull RelativeLayout llPropertyGx, @NonNull LinearLayout llPropertyInfoGone,
      @NonNull LinearLayout llPropertyInfoGoneOther, @NonNull LinearLayout llSfz,
      @NonNull LinearLayout llSfzOther, @NonNull RelativeLayout propertyCardBackLayout,
      @NonNull RelativeLayout propertyCardBackLayoutOther,
      @NonNull RelativeLayout propertyCardPositiveLayout,
      @NonNull RelativeLayout propertyCardPositiveLayoutOther,
      @NonNull LinearLayout propertyGxEditLayout,
      @NonNull TextView tvIdentitySubmit, @NonNull TextView tvMineInfo,
      @NonNull TextView tvMineInfoTitle, @NonNull TextView tvMineRelationship,
      @NonNull TextView tvMineRelationshipTitle, @NonNull TextView tvPropertyName,
      @NonNull TextView tvPropertyNameOther, @NonNull TextView tvPropertyNum,
      @NonNull TextView tvPropertyNumOther, @NonNull TextView tvSfz,
      @NonNull TextView tvSfzOther) {
    this.rootView = rootView;
    this.cardBackDelImage = cardBackDelImage;
    this.cardBackDelImageOther = cardBackDelImageOther;
    this.cardPositiveDelImage = cardPositiveDelImage;
    this.cardPositiveDelImageOther = cardPositiveDelImageOther;
    this.etPropertyName = etPropertyName;
    this.etPropertyNameOther = etPropertyNameOther;
    this.etPropertyNum = etPropertyNum;
    this.etPropertyNumOther = etPropertyNumOther;
    this.ivIdentityHelp = ivIdentityHelp;
    this.ivIdentityProperty = ivIdentityProperty;
    this.ivPropertyCardBack = ivPropertyCardBack;
    this.ivPropertyCardBackOther = ivPropertyCardBackOther;
    this.ivPropertyCardPositive = ivPropertyCardPositive;
    this.ivPropertyCardPositiveOther = ivPropertyCardPositiveOther;
    this.llHelpSell = llHelpSell;
    this.llIdentityHelp = llIdentityHelp;
    this.llIdentityNext = llIdentityNext;
    this.llIdentityProperty = llIdentityProperty;
    this.llMineInfo = llMineInfo;
    this.llPropertyGx = llPropertyGx;
    this.llPropertyInfoGone = llPropertyInfoGone;
    this.llPropertyInfoGoneOther = llPropertyInfoGoneOther;
    this.llSfz = llSfz;
    this.llSfzOther = llSfzOther;
    this.propertyCardBackLayout = propertyCardBackLayout;
    this.propertyCardBackLayoutOther = propertyCardBackLayoutOther;
    this.propertyCardPositiveLayout = propertyCardPositiveLayout;
    this.propertyCardPositiveLayoutOther = propertyCardPositiveLayoutOther;
    this.propertyGxEditLayout = propertyGxEditLayout;
    this.tvIdentitySubmit = tvIdentitySubmit;
    this.tvMineInfo = tvMineInfo;
    this.tvMineInfoTitle = tvMineInfoTitle;
    this.tvMineRelationship = tvMineRelationship;
    this.tvMineRelationshipTitle = tvMineRelationshipTitle;
    this.tvPropertyName = tvPropertyName;
    this.tvPropertyNameOther = tvPropertyNameOther;
    this.tvPropertyNum = tvPropertyNum;
    this.tvPropertyNumOther = tvPropertyNumOther;
    this.tvSfz = tvSfz;
    this.tvSfzOther = tvSfzOther;
  }

  /**
   * The return type is narrowed from View to RelativeLayout, so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This passes no parent and no attach. The result suits a call such as
   * setContentView(binding.getRoot()), where the host supplies the container later.
   */
  @NonNull
  public static ActivityIdentityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it directly
   * after inflation.
   */
  @NonNull
  public static ActivityIdentityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot set to false, even when the caller wants it
    // attached. LayoutInflater returns the parent instead of the new root when it attaches. bind
    // needs the layout's own root to find children and to cast. The parent is still passed, so the
    // root's layout attributes become LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_identity_certification, parent, false);
    if (attachToParent) {
      // The view is added only after it is fully inflated. With a null parent and attachToParent
      // true, this line throws before bind runs.
      parent.addView(root);
    }
    // bind performs every lookup, so any missing id surfaces here as an exception. A partly filled
    // binding is never returned.
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout, as returned by inflate or an equivalent. Lookups
   * go through ViewBindings.findChildViewById, which searches below rootView rather than matching
   * rootView itself.
   */
  @NonNull
  public static ActivityIdentityCertificationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the return statement to the error path at
    // the end. At that point id still holds the id that failed. For example, if all lookups up to
    // et_property_num succeed but that view is absent, the break leaves id equal to
    // R.id.et_property_num, and the exception names that resource.
    missingId: {
      // Lookups run in the same order as the fields, and each one assigns id before it searches.
      // Only the first missing view is reported, and ids after it are not checked in that run.
      id = R.id.card_back_del_image;
      ImageView cardBackDelImage = ViewBindings.findChildViewById(rootView, id);
      if (cardBackDelImage == null) {
        break missingId;
      }

      id = R.id.card_back_del_image_other;
      ImageView cardBackDelImageOther = ViewBindings.findChildViewById(rootView, id);
      if (cardBackDelImageOther == null) {
        break missingId;
      }

      id = R.id.card_positive_del_image;
      ImageView cardPositiveDelImage = ViewBindings.findChildViewById(rootView, id);
      if (cardPositiveDelImage == null) {
        break missingId;
      }

      id = R.id.card_positive_del_image_other;
      ImageView cardPositiveDelImageOther = ViewBindings.findChildViewById(rootView, id);
      if (cardPositiveDelImageOther == null) {
        break missingId;
      }

      id = R.id.et_property_name;
      EditText etPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (etPropertyName == null) {
        break missingId;
      }

      id = R.id.et_property_name_other;
      EditText etPropertyNameOther = ViewBindings.findChildViewById(rootView, id);
      if (etPropertyNameOther == null) {
        break missingId;
      }

      id = R.id.et_property_num;
      EditText etPropertyNum = ViewBindings.findChildViewById(rootView, id);
      if (etPropertyNum == null) {
        break missingId;
      }

      id = R.id.et_property_num_other;
      EditText etPropertyNumOther = ViewBindings.findChildViewById(rootView, id);
      if (etPropertyNumOther == null) {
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

      // The result of findChildViewById is generic, so assigning it to a RoundAngleImageView local
      // adds a type check. A view of another class under this id would raise ClassCastException
      // here rather than reaching the error path.
      id = R.id.iv_property_card_back;
      RoundAngleImageView ivPropertyCardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPropertyCardBack == null) {
        break missingId;
      }

      id = R.id.iv_property_card_back_other;
      RoundAngleImageView ivPropertyCardBackOther = ViewBindings.findChildViewById(rootView, id);
      if (ivPropertyCardBackOther == null) {
        break missingId;
      }

      id = R.id.iv_property_card_positive;
      RoundAngleImageView ivPropertyCardPositive = ViewBindings.findChildViewById(rootView, id);
      if (ivPropertyCardPositive == null) {
        break missingId;
      }

      id = R.id.iv_property_card_positive_other;
      RoundAngleImageView ivPropertyCardPositiveOther = ViewBindings.findChildViewById(rootView, id);
      if (ivPropertyCardPositiveOther == null) {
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

      // The lookup result is assigned to a RelativeLayout local to match the field type. A
      // LinearLayout under this id would fail the cast instead of being reported as missing.
      id = R.id.ll_property_gx;
      RelativeLayout llPropertyGx = ViewBindings.findChildViewById(rootView, id);
      if (llPropertyGx == null) {
        break missingId;
      }

      id = R.id.ll_property_info_gone;
      LinearLayout llPropertyInfoGone = ViewBindings.findChildViewById(rootView, id);
      if (llPropertyInfoGone == null) {
        break missingId;
      }

      id = R.id.ll_property_info_gone_other;
      LinearLayout llPropertyInfoGoneOther = ViewBindings.findChildViewById(rootView, id);
      if (llPropertyInfoGoneOther == null) {
        break missingId;
      }

      id = R.id.ll_sfz;
      LinearLayout llSfz = ViewBindings.findChildViewById(rootView, id);
      if (llSfz == null) {
        break missingId;
      }

      id = R.id.ll_sfz_other;
      LinearLayout llSfzOther = ViewBindings.findChildViewById(rootView, id);
      if (llSfzOther == null) {
        break missingId;
      }

      id = R.id.property_card_back_layout;
      RelativeLayout propertyCardBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyCardBackLayout == null) {
        break missingId;
      }

      id = R.id.property_card_back_layout_other;
      RelativeLayout propertyCardBackLayoutOther = ViewBindings.findChildViewById(rootView, id);
      if (propertyCardBackLayoutOther == null) {
        break missingId;
      }

      id = R.id.property_card_positive_layout;
      RelativeLayout propertyCardPositiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyCardPositiveLayout == null) {
        break missingId;
      }

      id = R.id.property_card_positive_layout_other;
      RelativeLayout propertyCardPositiveLayoutOther = ViewBindings.findChildViewById(rootView, id);
      if (propertyCardPositiveLayoutOther == null) {
        break missingId;
      }

      id = R.id.property_gx_edit_layout;
      LinearLayout propertyGxEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyGxEditLayout == null) {
        break missingId;
      }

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

      id = R.id.tv_property_name_other;
      TextView tvPropertyNameOther = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyNameOther == null) {
        break missingId;
      }

      id = R.id.tv_property_num;
      TextView tvPropertyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyNum == null) {
        break missingId;
      }

      id = R.id.tv_property_num_other;
      TextView tvPropertyNumOther = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyNumOther == null) {
        break missingId;
      }

      id = R.id.tv_sfz;
      TextView tvSfz = ViewBindings.findChildViewById(rootView, id);
      if (tvSfz == null) {
        break missingId;
      }

      // This is the last of the 40 lookups. Getting past it means every child view was found.
      id = R.id.tv_sfz_other;
      TextView tvSfzOther = ViewBindings.findChildViewById(rootView, id);
      if (tvSfzOther == null) {
        break missingId;
      }

      // The cast of rootView happens only after all children are found. A root that is not a
      // RelativeLayout therefore fails with ClassCastException here, not with the missing-view
      // message.
      return new ActivityIdentityCertificationBinding((RelativeLayout) rootView, cardBackDelImage,
          cardBackDelImageOther, cardPositiveDelImage, cardPositiveDelImageOther, etPropertyName,
          etPropertyNameOther, etPropertyNum, etPropertyNumOther, ivIdentityHelp, ivIdentityProperty,
          ivPropertyCardBack, ivPropertyCardBackOther, ivPropertyCardPositive,
          ivPropertyCardPositiveOther, llHelpSell, llIdentityHelp, llIdentityNext,
          llIdentityProperty, llMineInfo, llPropertyGx, llPropertyInfoGone, llPropertyInfoGoneOther,
          llSfz, llSfzOther, propertyCardBackLayout, propertyCardBackLayoutOther,
          propertyCardPositiveLayout, propertyCardPositiveLayoutOther, propertyGxEditLayout,
          tvIdentitySubmit, tvMineInfo, tvMineInfoTitle, tvMineRelationship, tvMineRelationshipTitle,
          tvPropertyName, tvPropertyNameOther, tvPropertyNum, tvPropertyNumOther, tvSfz, tvSfzOther);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form. The message then shows a readable name such as the id's entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise on bind, because no null binding is ever returned.
    // The exception type is NullPointerException, so callers that catch it must use that type and
    // not a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
