/*
 * Binds thirteen required views (a card, three image views, two linear layouts, a recycler list
 * and six text views) that inflate places directly into a parent the caller supplies. The parent
 * becomes the binding's root, so getRoot returns the caller's view rather than a new one. bind
 * looks each view up in a fixed order and builds the binding only if every lookup succeeds;
 * otherwise it throws with the resource name of the first view it could not find. Every field is
 * public and final, so callers read the views directly and the set cannot change after binding.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.miretia.dalvinia_public.R;

public final class LayoutCmsHomeProjectOneRowBinding implements ViewBinding {
  /**
   * After inflate this is the parent that was passed in; after a direct call to bind it is
   * whatever view the caller supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView blockContentContainer;

  /**
   * ivImage and ivLogo are Material ShapeableImageView instances, so they accept shape appearance
   * settings that the plain ImageView ivStatus does not.
   */
  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final LinearLayout recommendContainer;

  @NonNull
  public final RecyclerView rvSpec;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvRecommend;

  private LayoutCmsHomeProjectOneRowBinding(@NonNull View rootView,
      @NonNull CardView blockContentContainer, @NonNull ShapeableImageView ivImage,
      @NonNull ShapeableImageView ivLogo, @NonNull ImageView ivStatus,
      @NonNull LinearLayout priceContainer, @NonNull LinearLayout recommendContainer,
      @NonNull RecyclerView rvSpec, @NonNull TextView tvDescription, @NonNull TextView tvLocation,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvPriceValue,
      @NonNull TextView tvProjectName, @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.blockContentContainer = blockContentContainer;
    this.ivImage = ivImage;
    this.ivLogo = ivLogo;
    this.ivStatus = ivStatus;
    this.priceContainer = priceContainer;
    this.recommendContainer = recommendContainer;
    this.rvSpec = rvSpec;
    this.tvDescription = tvDescription;
    this.tvLocation = tvLocation;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceValue = tvPriceValue;
    this.tvProjectName = tvProjectName;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmsHomeProjectOneRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at run time, so this check fails early with the
    // name "parent" instead of letting the error surface inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_cms_home_project_one_row, parent);
    // Binding parent rather than a new root means the lookups search all of parent's children,
    // including any it already held before this call.
    return bind(parent);
  }

  @NonNull
  public static LayoutCmsHomeProjectOneRowBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id an error names; reordering them changes the
      // message but not whether bind succeeds.
      id = R.id.block_content_container;
      CardView blockContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockContentContainer == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.price_container;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.recommend_container;
      LinearLayout recommendContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendContainer == null) {
        break missingId;
      }

      id = R.id.rv_spec;
      RecyclerView rvSpec = ViewBindings.findChildViewById(rootView, id);
      if (rvSpec == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups returned non-null, so every @NonNull
      // field holds a real view.
      return new LayoutCmsHomeProjectOneRowBinding((View) rootView, blockContentContainer, ivImage,
          ivLogo, ivStatus, priceContainer, recommendContainer, rvSpec, tvDescription, tvLocation,
          tvPriceUnit, tvPriceValue, tvProjectName, tvRecommend);
    }
    // For example, if tv_price_unit and tv_recommend are both absent, the message names
    // tv_price_unit, the earlier of the two checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
