/*
 * Keeps typed references to the ten child views of item_cms_topic_second_house under a
 * LinearLayout root: the same nine IDs as the new-house item plus tv_unitPrice. inflate builds the
 * view tree and calls bind. bind looks up each ID in turn and builds the binding through the
 * private constructor only once every view is found. Otherwise it throws for the first missing ID,
 * so callers never see a null field.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.miretia.dalvinia_public.R;

/**
 * View Binding class for layout/item_cms_topic_second_house.xml
 */
public final class ItemCmsTopicSecondHouseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final LinearLayout llCouponContainer;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFeatures;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Parameters are positional and many share the TextView type, so reordering them here or in
   * bind's call would still compile while wiring views to the wrong fields.
   */
  private ItemCmsTopicSecondHouseBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivCover, @NonNull LinearLayout llCouponContainer,
      @NonNull LinearLayout llTags, @NonNull TextView tvAction, @NonNull TextView tvCoupon,
      @NonNull TextView tvDescription, @NonNull TextView tvFeatures, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llCouponContainer = llCouponContainer;
    this.llTags = llTags;
    this.tvAction = tvAction;
    this.tvCoupon = tvCoupon;
    this.tvDescription = tvDescription;
    this.tvFeatures = tvFeatures;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsTopicSecondHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsTopicSecondHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent serves only for building layout params, and attaching
    // happens in the branch below.
    View root = inflater.inflate(R.layout.item_cms_topic_second_house, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true would fail here, so the two must match.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsTopicSecondHouseBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the error path, carrying the ID of the lookup that just
    // failed in id.
    missingId: {
      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      // The first missing view in lookup order is the one reported. If tv_coupon and tv_price were
      // both absent, the message names tv_coupon, because the search stops there.
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_coupon_container;
      LinearLayout llCouponContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCouponContainer == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_features;
      TextView tvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatures == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ID keeps its mixed-case entry name tv_unitPrice. Because it is looked up last, its
      // absence is reported only when all nine earlier views exist.
      id = R.id.tv_unitPrice;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all lookups, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new ItemCmsTopicSecondHouseBinding((LinearLayout) rootView, ivCover,
          llCouponContainer, llTags, tvAction, tvCoupon, tvDescription, tvFeatures, tvPrice,
          tvTitle, tvUnitPrice);
    }
    // Converts the int ID into its package:id/entry resource name so the exception text names the
    // view, for example ending in id/tv_unitPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
