/*
 * Inflates the item_cms_home_coupon_one_row_scroll layout, or wraps a view inflated from it, and
 * holds its LinearLayout root and five TextViews in final fields. All creation goes through bind:
 * the inflate overloads call it after inflating, and it reaches the private constructor only after
 * five id lookups have each returned a view. A missing view ends bind with a NullPointerException
 * whose message carries that view's resource name.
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
 * Holds typed references to the views in the item_cms_home_coupon_one_row_scroll layout.
 */
public final class ItemCmsHomeCouponOneRowScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvSubsidyAmount;

  @NonNull
  public final TextView tvSubsidyAmountUnit;

  @NonNull
  public final TextView tvSubsidyLabel;

  private ItemCmsHomeCouponOneRowScrollBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAction, @NonNull TextView tvAmountLabel,
      @NonNull TextView tvSubsidyAmount, @NonNull TextView tvSubsidyAmountUnit,
      @NonNull TextView tvSubsidyLabel) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvAmountLabel = tvAmountLabel;
    this.tvSubsidyAmount = tvSubsidyAmount;
    this.tvSubsidyAmountUnit = tvSubsidyAmountUnit;
    this.tvSubsidyLabel = tvSubsidyLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsHomeCouponOneRowScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsHomeCouponOneRowScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cms_home_coupon_one_row_scroll, parent, false);
    // parent must be non-null when attachToParent is true, since only then is it used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsHomeCouponOneRowScrollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // This id is in camel case, unlike the others checked here, so R.id.tvAmountLabel must exist
      // under exactly that name.
      id = R.id.tvAmountLabel;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_subsidy_amount;
      TextView tvSubsidyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidyAmount == null) {
        break missingId;
      }

      id = R.id.tv_subsidy_amount_unit;
      TextView tvSubsidyAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidyAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_subsidy_label;
      TextView tvSubsidyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidyLabel == null) {
        break missingId;
      }

      // Reached only if all five lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout.
      return new ItemCmsHomeCouponOneRowScrollBinding((LinearLayout) rootView, tvAction,
          tvAmountLabel, tvSubsidyAmount, tvSubsidyAmountUnit, tvSubsidyLabel);
    }
    // Example: with tv_action and tvAmountLabel present but tv_subsidy_amount absent, id holds
    // R.id.tv_subsidy_amount here, and the last two views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
