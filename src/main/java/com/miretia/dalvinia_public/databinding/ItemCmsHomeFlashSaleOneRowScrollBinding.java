/*
 * Inflates the item_cms_home_flash_sale_one_row_scroll layout, or wraps a view inflated from it,
 * and keeps its LinearLayout root, one ImageView and three TextViews in final fields. bind,
 * reached from both inflate overloads or called directly, checks iv_cover, tv_current_price,
 * tv_old_price and tv_title in that order. It builds an instance only when all four are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Holds typed references to the views in the item_cms_home_flash_sale_one_row_scroll layout.
 */
public final class ItemCmsHomeFlashSaleOneRowScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all four lookups have returned views, so the fields are never
   * null.
   */
  private ItemCmsHomeFlashSaleOneRowScrollBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCover, @NonNull TextView tvCurrentPrice, @NonNull TextView tvOldPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsHomeFlashSaleOneRowScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsHomeFlashSaleOneRowScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from it, while the return value
    // stays the root itself.
    View root = inflater.inflate(R.layout.item_cms_home_flash_sale_one_row_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsHomeFlashSaleOneRowScrollBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets one throw below serve every lookup, with id carrying which lookup
    // failed.
    missingId: {
      id = R.id.iv_cover;
      // If the view under iv_cover is not an ImageView, this assignment throws ClassCastException
      // rather than the missing-id exception.
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCmsHomeFlashSaleOneRowScrollBinding((LinearLayout) rootView, ivCover,
          tvCurrentPrice, tvOldPrice, tvTitle);
    }
    // Example: a root lacking tv_old_price reaches here with id equal to R.id.tv_old_price, and
    // tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
