/*
 * Inflates the item_cms_home_coupon_one_row_two layout, or wraps a view inflated from it, and
 * keeps nine views found inside it, a nested LinearLayout and eight TextViews, next to the
 * LinearLayout root. inflate hands the root to bind, which looks the nine ids up one after
 * another. It builds an instance through the private constructor only when none is missing. The
 * first absent view stops the search and becomes the subject of the thrown exception, so the
 * fields are never left null.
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

import com.miretia.dalvinia_public.R;

/**
 * Holds typed references to the views in the item_cms_home_coupon_one_row_two layout.
 */
public final class ItemCmsHomeCouponOneRowTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id below the root, distinct from rootView. bind requires it before any
   * of the TextViews.
   */
  @NonNull
  public final LinearLayout llTagRow;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvAmountNum;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvThreshold;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidDate;

  /**
   * The argument order must match the call at the end of bind, because most parameters share the
   * TextView type and a swap would still compile.
   */
  private ItemCmsHomeCouponOneRowTwoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTagRow, @NonNull TextView tvAction, @NonNull TextView tvAmountLabel,
      @NonNull TextView tvAmountNum, @NonNull TextView tvAmountUnit, @NonNull TextView tvTag,
      @NonNull TextView tvThreshold, @NonNull TextView tvTitle, @NonNull TextView tvValidDate) {
    this.rootView = rootView;
    this.llTagRow = llTagRow;
    this.tvAction = tvAction;
    this.tvAmountLabel = tvAmountLabel;
    this.tvAmountNum = tvAmountNum;
    this.tvAmountUnit = tvAmountUnit;
    this.tvTag = tvTag;
    this.tvThreshold = tvThreshold;
    this.tvTitle = tvTitle;
    this.tvValidDate = tvValidDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsHomeCouponOneRowTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsHomeCouponOneRowTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with parent's layout params but not added, so addView below, when asked,
    // adds it exactly once.
    View root = inflater.inflate(R.layout.item_cms_home_coupon_one_row_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsHomeCouponOneRowTwoBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in field order. If both ll_tag_row and tv_title were missing, only
    // ll_tag_row would be reported, because it is checked first.
    missingId: {
      id = R.id.ll_tag_row;
      LinearLayout llTagRow = ViewBindings.findChildViewById(rootView, id);
      if (llTagRow == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvAmountLabel;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_amount_num;
      TextView tvAmountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountNum == null) {
        break missingId;
      }

      // This is a camel-case id, like tvAmountLabel above, so the R constant must carry exactly
      // this spelling.
      id = R.id.tvAmountUnit;
      TextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_threshold;
      TextView tvThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvThreshold == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_valid_date;
      TextView tvValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDate == null) {
        break missingId;
      }

      return new ItemCmsHomeCouponOneRowTwoBinding((LinearLayout) rootView, llTagRow, tvAction,
          tvAmountLabel, tvAmountNum, tvAmountUnit, tvTag, tvThreshold, tvTitle, tvValidDate);
    }
    // The message is the fixed prefix followed by the resource name of whatever id was last
    // assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
