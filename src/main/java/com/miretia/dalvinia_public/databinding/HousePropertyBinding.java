/*
 * Gives typed, final access to the views of the house_property layout, whose root is a
 * LinearLayout. A binding comes either from inflate or from bind called on a root inflated
 * elsewhere; inflate inflates the layout, may add its root to a parent, and then hands that root
 * to bind. bind looks up nineteen child ids in a fixed order and stops at the first absent one,
 * throwing with its resource name. Only when all are found does it call the private constructor,
 * so every field of a returned binding is set.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

/**
 * Holds the root and one reference per required child view; all fields are final and the class
 * keeps no other state.
 */
public final class HousePropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardBackDelImage;

  @NonNull
  public final ImageView cardPositiveDelImage;

  @NonNull
  public final ImageView clickPdf;

  @NonNull
  public final ImageView delImagePdf;

  @NonNull
  public final EditText etPropertyOwnerName;

  @NonNull
  public final EditText etPropertyOwnerPhone;

  @NonNull
  public final ImageView ivContract;

  @NonNull
  public final ImageView ivPremisesPermit;

  /**
   * Declared as the custom RoundAngleImageView, so the view found under iv_property_card_back must
   * be of that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundAngleImageView ivPropertyCardBack;

  @NonNull
  public final RoundAngleImageView ivPropertyCardPositive;

  @NonNull
  public final LinearLayout llClickPaf;

  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final LinearLayout llFangben;

  @NonNull
  public final LinearLayout llPremisesPermit;

  @NonNull
  public final LinearLayout llPropertyOwnerVerification;

  @NonNull
  public final RelativeLayout propertyCardBackLayout;

  @NonNull
  public final RelativeLayout propertyCardPositiveLayout;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlUserName;

  /**
   * Private, so bind is the only way to build an instance; the references are stored without
   * checks because bind has already rejected every null.
   */
  private HousePropertyBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardBackDelImage,
      @NonNull ImageView cardPositiveDelImage, @NonNull ImageView clickPdf,
      @NonNull ImageView delImagePdf, @NonNull EditText etPropertyOwnerName,
      @NonNull EditText etPropertyOwnerPhone, @NonNull ImageView ivContract,
      @NonNull ImageView ivPremisesPermit, @NonNull RoundAngleImageView ivPropertyCardBack,
      @NonNull RoundAngleImageView ivPropertyCardPositive, @NonNull LinearLayout llClickPaf,
      @NonNull LinearLayout llContract, @NonNull LinearLayout llFangben,
      @NonNull LinearLayout llPremisesPermit, @NonNull LinearLayout llPropertyOwnerVerification,
      @NonNull RelativeLayout propertyCardBackLayout,
      @NonNull RelativeLayout propertyCardPositiveLayout, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlUserName) {
    this.rootView = rootView;
    this.cardBackDelImage = cardBackDelImage;
    this.cardPositiveDelImage = cardPositiveDelImage;
    this.clickPdf = clickPdf;
    this.delImagePdf = delImagePdf;
    this.etPropertyOwnerName = etPropertyOwnerName;
    this.etPropertyOwnerPhone = etPropertyOwnerPhone;
    this.ivContract = ivContract;
    this.ivPremisesPermit = ivPremisesPermit;
    this.ivPropertyCardBack = ivPropertyCardBack;
    this.ivPropertyCardPositive = ivPropertyCardPositive;
    this.llClickPaf = llClickPaf;
    this.llContract = llContract;
    this.llFangben = llFangben;
    this.llPremisesPermit = llPremisesPermit;
    this.llPropertyOwnerVerification = llPropertyOwnerVerification;
    this.propertyCardBackLayout = propertyCardBackLayout;
    this.propertyCardPositiveLayout = propertyCardPositiveLayout;
    this.rlPhone = rlPhone;
    this.rlUserName = rlUserName;
  }

  /**
   * Returns the LinearLayout that bind received, which is also the view inflate adds to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not built for any container and the
   * root stays detached.
   */
  @NonNull
  public static HousePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater would return the parent instead of
    // the layout's own root, which bind needs; parent is still passed so the root's layout params
    // are built for it.
    View root = inflater.inflate(R.layout.house_property, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The root is added before bind
      // runs, so if a required view is missing the root is already in parent when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HousePropertyBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each lookup stores its id before searching and breaks out of this labeled block on null, so
    // the code after the block knows which view was missing; only the return inside leaves the
    // method normally.
    missingId: {
      id = R.id.card_back_del_image;
      // Check order decides what is reported: if click_pdf and rl_phone were both absent, the
      // error names click_pdf, since it is checked first.
      ImageView cardBackDelImage = ViewBindings.findChildViewById(rootView, id);
      if (cardBackDelImage == null) {
        break missingId;
      }

      id = R.id.card_positive_del_image;
      ImageView cardPositiveDelImage = ViewBindings.findChildViewById(rootView, id);
      if (cardPositiveDelImage == null) {
        break missingId;
      }

      id = R.id.click_pdf;
      ImageView clickPdf = ViewBindings.findChildViewById(rootView, id);
      if (clickPdf == null) {
        break missingId;
      }

      id = R.id.del_image_pdf;
      ImageView delImagePdf = ViewBindings.findChildViewById(rootView, id);
      if (delImagePdf == null) {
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

      id = R.id.iv_contract;
      ImageView ivContract = ViewBindings.findChildViewById(rootView, id);
      if (ivContract == null) {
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

      id = R.id.ll_click_paf;
      LinearLayout llClickPaf = ViewBindings.findChildViewById(rootView, id);
      if (llClickPaf == null) {
        break missingId;
      }

      id = R.id.ll_contract;
      LinearLayout llContract = ViewBindings.findChildViewById(rootView, id);
      if (llContract == null) {
        break missingId;
      }

      id = R.id.ll_fangben;
      LinearLayout llFangben = ViewBindings.findChildViewById(rootView, id);
      if (llFangben == null) {
        break missingId;
      }

      id = R.id.ll_premises_permit;
      LinearLayout llPremisesPermit = ViewBindings.findChildViewById(rootView, id);
      if (llPremisesPermit == null) {
        break missingId;
      }

      id = R.id.ll_property_owner_verification;
      LinearLayout llPropertyOwnerVerification = ViewBindings.findChildViewById(rootView, id);
      if (llPropertyOwnerVerification == null) {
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

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_user_name;
      RelativeLayout rlUserName = ViewBindings.findChildViewById(rootView, id);
      if (rlUserName == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup passed, so a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new HousePropertyBinding((LinearLayout) rootView, cardBackDelImage,
          cardPositiveDelImage, clickPdf, delImagePdf, etPropertyOwnerName, etPropertyOwnerPhone,
          ivContract, ivPremisesPermit, ivPropertyCardBack, ivPropertyCardPositive, llClickPaf,
          llContract, llFangben, llPremisesPermit, llPropertyOwnerVerification,
          propertyCardBackLayout, propertyCardPositiveLayout, rlPhone, rlUserName);
    }
    // Turns the numeric id into its full resource name, of the form package:id/name, such as one
    // ending in id/click_pdf.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view by name after the fixed message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
