/*
 * Gives typed access to the item_cms_home_waterfall_second_house layout: a LinearLayout root with
 * twelve required children, namely three ImageViews, a nested LinearLayout, a RecyclerView and
 * seven TextViews. inflate builds the view tree and passes it to bind. bind fetches each child by
 * id in declaration order and creates the holder once all twelve are present. When one is missing,
 * it throws NullPointerException naming that id. Each instance only holds these final references
 * to one inflated tree.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Holds typed references to the views in the item_cms_home_waterfall_second_house layout.
 */
public final class ItemCmsHomeWaterfallSecondHouseBinding implements ViewBinding {
  /**
   * Private and returned from getRoot; typed LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivStatus;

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
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Only bind constructs instances, after it has confirmed every argument is non-null.
   */
  private ItemCmsHomeWaterfallSecondHouseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivLogo, @NonNull ImageView ivStatus,
      @NonNull LinearLayout recommendContainer, @NonNull RecyclerView rvSpec,
      @NonNull TextView tvDescription, @NonNull TextView tvLocation, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvPriceValue, @NonNull TextView tvRecommend, @NonNull TextView tvTitle,
      @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivLogo = ivLogo;
    this.ivStatus = ivStatus;
    this.recommendContainer = recommendContainer;
    this.rvSpec = rvSpec;
    this.tvDescription = tvDescription;
    this.tvLocation = tvLocation;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceValue = tvPriceValue;
    this.tvRecommend = tvRecommend;
    this.tvTitle = tvTitle;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsHomeWaterfallSecondHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsHomeWaterfallSecondHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so attaching, when requested, happens exactly once via
    // addView.
    View root = inflater.inflate(R.layout.item_cms_home_waterfall_second_house, parent, false);
    // If attachToParent is true, parent cannot be null, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsHomeWaterfallSecondHouseBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each lookup, the break path always sees the id that failed. For
    // example, with every view present except tv_title, the eleventh check breaks and the message
    // names tv_title, while tv_unitPrice is never looked up.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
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

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The resource id is written as tv_unitPrice, while the field holding the result is named
      // tvUnitPrice.
      id = R.id.tv_unitPrice;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // The twelve children are all non-null here; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemCmsHomeWaterfallSecondHouseBinding((LinearLayout) rootView, ivImage, ivLogo,
          ivStatus, recommendContainer, rvSpec, tvDescription, tvLocation, tvPriceUnit,
          tvPriceValue, tvRecommend, tvTitle, tvUnitPrice);
    }
    // Reached only via a break; the stored id is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
