/*
 * Keeps direct references to the nine child views of the item_cms_topic_new_house layout, next to
 * its LinearLayout root. Both inflate methods build the view tree and pass it to bind, which does
 * every lookup and is the only caller of the private constructor. So any instance has all nine
 * fields filled. A single missing view makes bind throw a NullPointerException naming that ID, and
 * no partly filled binding is returned.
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
 * View Binding class for layout/item_cms_topic_new_house.xml
 */
public final class ItemCmsTopicNewHouseBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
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

  /**
   * Only bind calls this, and only with views it has already found, so the non-null annotations
   * hold for every instance.
   */
  private ItemCmsTopicNewHouseBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivCover, @NonNull LinearLayout llCouponContainer,
      @NonNull LinearLayout llTags, @NonNull TextView tvAction, @NonNull TextView tvCoupon,
      @NonNull TextView tvDescription, @NonNull TextView tvFeatures, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsTopicNewHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsTopicNewHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build
    // layout params from the root's layout attributes; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.item_cms_topic_new_house, parent, false);
    if (attachToParent) {
      // This dereferences parent, so a null parent works only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsTopicNewHouseBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to one shared error path, where id still holds
    // the ID of the lookup that failed.
    missingId: {
      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order and the first miss ends the search. With iv_cover and
      // ll_coupon_container present but ll_tags absent, the break happens while id is
      // R.id.ll_tags, and the later views are never checked.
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

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, and only after all nine children were found.
      return new ItemCmsTopicNewHouseBinding((LinearLayout) rootView, ivCover, llCouponContainer,
          llTags, tvAction, tvCoupon, tvDescription, tvFeatures, tvPrice, tvTitle);
    }
    // getResourceName turns the numeric ID into a readable package:id/entry name for the message,
    // for example one ending in id/ll_tags.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
