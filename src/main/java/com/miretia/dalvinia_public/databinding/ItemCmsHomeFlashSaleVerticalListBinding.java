/*
 * Inflates the item_cms_home_flash_sale_vertical_list layout, or wraps a view inflated from it. It
 * holds its LinearLayout root plus a FrameLayout, an ImageView, five TextViews and one plain View
 * in final fields. Its ids and fields match the flash-sale hero holder one for one, so both expose
 * the same field names over different layouts. bind is the only path to the private constructor;
 * it runs the eight lookups in order and throws for the first absent view.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Holds typed references to the views in the item_cms_home_flash_sale_vertical_list layout.
 */
public final class ItemCmsHomeFlashSaleVerticalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed FrameLayout, so the view under fl_progress must be a FrameLayout, or bind fails with
   * ClassCastException at its lookup.
   */
  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so the lookup accepts any view class under v_progress_fg.
   */
  @NonNull
  public final View vProgressFg;

  private ItemCmsHomeFlashSaleVerticalListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flProgress, @NonNull ImageView ivCover, @NonNull TextView tvBuy,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvOldPrice,
      @NonNull TextView tvProgressText, @NonNull TextView tvTitle, @NonNull View vProgressFg) {
    this.rootView = rootView;
    this.flProgress = flProgress;
    this.ivCover = ivCover;
    this.tvBuy = tvBuy;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvProgressText = tvProgressText;
    this.tvTitle = tvTitle;
    this.vProgressFg = vProgressFg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsHomeFlashSaleVerticalListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsHomeFlashSaleVerticalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cms_home_flash_sale_vertical_list, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent works unless attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsHomeFlashSaleVerticalListBinding bind(@NonNull View rootView) {
    int id;
    // Each check runs only if all earlier ones passed, so the reported id is the earliest missing
    // one in field order.
    missingId: {
      id = R.id.fl_progress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_progress_text;
      TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_progress_fg;
      View vProgressFg = ViewBindings.findChildViewById(rootView, id);
      if (vProgressFg == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, matching the type of rootView and of getRoot.
      return new ItemCmsHomeFlashSaleVerticalListBinding((LinearLayout) rootView, flProgress,
          ivCover, tvBuy, tvCurrentPrice, tvOldPrice, tvProgressText, tvTitle, vProgressFg);
    }
    // Example: if iv_cover is the only missing view, the fl_progress lookup succeeds and the next
    // one breaks. The message then ends with iv_cover's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
