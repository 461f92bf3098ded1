/*
 * Binds the activity_mine_house_subsidy layout, rooted at a RelativeLayout, to typed fields for
 * fourteen child views, among them an EditText, a RecyclerView and two RoundAngleImageView
 * instances. Callers obtain a binding from one of the two inflate methods, or from bind on a root
 * they inflated themselves. bind resolves the fourteen IDs one after another, keeping the current
 * ID in a local. It throws with that ID's name at the first absent view, or passes all of them
 * with the cast root to the private constructor. The resulting fields are final, so a binding
 * never changes which views it points at.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class ActivityMineHouseSubsidyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The back and positive views come in matching sets of a delete ImageView, a RoundAngleImageView
   * and a RelativeLayout container. Each is found by its own ID, so bind fails if either member of
   * a pair is missing.
   */
  @NonNull
  public final ImageView cardBackDelImage;

  @NonNull
  public final ImageView cardPositiveDelImage;

  @NonNull
  public final RoundAngleImageView ivPropertyCardBack;

  @NonNull
  public final RoundAngleImageView ivPropertyCardPositive;

  @NonNull
  public final LinearLayout llIdentityNext;

  @NonNull
  public final LinearLayout llPropertyInfoGone;

  @NonNull
  public final TextView mineHouseSubsidyDesTv;

  @NonNull
  public final TextView mineHouseSubsidyNumberTv;

  /**
   * The only EditText in the binding; nothing here attaches listeners, filters or input limits, so
   * any check on its text belongs to the caller.
   */
  @NonNull
  public final EditText mineHouseSubsidyOrderEt;

  /**
   * The binding supplies only the view; an adapter and layout manager must be set elsewhere before
   * rows can show.
   */
  @NonNull
  public final RecyclerView mineHouseSubsidyRv;

  @NonNull
  public final TextView mineHouseSubsidySubmitTv;

  @NonNull
  public final RelativeLayout propertyCardBackLayout;

  @NonNull
  public final RelativeLayout propertyCardPositiveLayout;

  @NonNull
  public final TextView tvSfz;

  /**
   * Fifteen parameters, many sharing a type (five TextViews, two ImageViews, two
   * RoundAngleImageViews, two LinearLayouts and two RelativeLayouts besides the root). The call in
   * bind must list them in exactly this order, because a swap compiles and silently mislabels
   * views.
   */
  private ActivityMineHouseSubsidyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cardBackDelImage, @NonNull ImageView cardPositiveDelImage,
      @NonNull RoundAngleImageView ivPropertyCardBack,
      @NonNull RoundAngleImageView ivPropertyCardPositive, @NonNull LinearLayout llIdentityNext,
      @NonNull LinearLayout llPropertyInfoGone, @NonNull TextView mineHouseSubsidyDesTv,
      @NonNull TextView mineHouseSubsidyNumberTv, @NonNull EditText mineHouseSubsidyOrderEt,
      @NonNull RecyclerView mineHouseSubsidyRv, @NonNull TextView mineHouseSubsidySubmitTv,
      @NonNull RelativeLayout propertyCardBackLayout,
      @NonNull RelativeLayout propertyCardPositiveLayout, @NonNull TextView tvSfz) {
    this.rootView = rootView;
    this.cardBackDelImage = cardBackDelImage;
    this.cardPositiveDelImage = cardPositiveDelImage;
    this.ivPropertyCardBack = ivPropertyCardBack;
    this.ivPropertyCardPositive = ivPropertyCardPositive;
    this.llIdentityNext = llIdentityNext;
    this.llPropertyInfoGone = llPropertyInfoGone;
    this.mineHouseSubsidyDesTv = mineHouseSubsidyDesTv;
    this.mineHouseSubsidyNumberTv = mineHouseSubsidyNumberTv;
    this.mineHouseSubsidyOrderEt = mineHouseSubsidyOrderEt;
    this.mineHouseSubsidyRv = mineHouseSubsidyRv;
    this.mineHouseSubsidySubmitTv = mineHouseSubsidySubmitTv;
    this.propertyCardBackLayout = propertyCardBackLayout;
    this.propertyCardPositiveLayout = propertyCardPositiveLayout;
    this.tvSfz = tvSfz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineHouseSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineHouseSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so that the call returns the layout root rather than
    // the parent. The root is then added explicitly, and a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_mine_house_subsidy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineHouseSubsidyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break leaves the failing ID for the error path.
    // Example: if all views up to ll_identity_next are found but ll_property_info_gone is absent,
    // id holds R.id.ll_property_info_gone and the eight later lookups are skipped.
    missingId: {
      id = R.id.card_back_del_image;
      ImageView cardBackDelImage = ViewBindings.findChildViewById(rootView, id);
      if (cardBackDelImage == null) {
        break missingId;
      }

      id = R.id.card_positive_del_image;
      ImageView cardPositiveDelImage = ViewBindings.findChildViewById(rootView, id);
      if (cardPositiveDelImage == null) {
        break missingId;
      }

      id = R.id.iv_property_card_back;
      // The found view is cast at this assignment, so the layout must declare a
      // RoundAngleImageView, or a subclass, under this ID. A plain ImageView here would raise
      // ClassCastException rather than the missing-ID message.
      RoundAngleImageView ivPropertyCardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPropertyCardBack == null) {
        break missingId;
      }

      id = R.id.iv_property_card_positive;
      RoundAngleImageView ivPropertyCardPositive = ViewBindings.findChildViewById(rootView, id);
      if (ivPropertyCardPositive == null) {
        break missingId;
      }

      id = R.id.ll_identity_next;
      LinearLayout llIdentityNext = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityNext == null) {
        break missingId;
      }

      id = R.id.ll_property_info_gone;
      LinearLayout llPropertyInfoGone = ViewBindings.findChildViewById(rootView, id);
      if (llPropertyInfoGone == null) {
        break missingId;
      }

      id = R.id.mine_house_subsidy_des_tv;
      TextView mineHouseSubsidyDesTv = ViewBindings.findChildViewById(rootView, id);
      if (mineHouseSubsidyDesTv == null) {
        break missingId;
      }

      id = R.id.mine_house_subsidy_number_tv;
      TextView mineHouseSubsidyNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (mineHouseSubsidyNumberTv == null) {
        break missingId;
      }

      id = R.id.mine_house_subsidy_order_et;
      EditText mineHouseSubsidyOrderEt = ViewBindings.findChildViewById(rootView, id);
      if (mineHouseSubsidyOrderEt == null) {
        break missingId;
      }

      id = R.id.mine_house_subsidy_rv;
      RecyclerView mineHouseSubsidyRv = ViewBindings.findChildViewById(rootView, id);
      if (mineHouseSubsidyRv == null) {
        break missingId;
      }

      id = R.id.mine_house_subsidy_submit_tv;
      TextView mineHouseSubsidySubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (mineHouseSubsidySubmitTv == null) {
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

      id = R.id.tv_sfz;
      TextView tvSfz = ViewBindings.findChildViewById(rootView, id);
      if (tvSfz == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed, so a root that is not a
      // RelativeLayout raises ClassCastException instead of the NullPointerException below.
      return new ActivityMineHouseSubsidyBinding((RelativeLayout) rootView, cardBackDelImage,
          cardPositiveDelImage, ivPropertyCardBack, ivPropertyCardPositive, llIdentityNext,
          llPropertyInfoGone, mineHouseSubsidyDesTv, mineHouseSubsidyNumberTv,
          mineHouseSubsidyOrderEt, mineHouseSubsidyRv, mineHouseSubsidySubmitTv,
          propertyCardBackLayout, propertyCardPositiveLayout, tvSfz);
    }
    // Resolves the failing numeric id to its resource name so that the exception message names the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
