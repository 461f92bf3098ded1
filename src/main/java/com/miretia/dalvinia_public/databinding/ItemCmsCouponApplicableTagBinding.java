/*
 * Wraps the item_cms_coupon_applicable_tag layout, whose root is itself a single TextView. There
 * are no children to look up, so bind only checks for null and casts the root.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miretia.dalvinia_public.R;

public final class ItemCmsCouponApplicableTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemCmsCouponApplicableTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsCouponApplicableTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the TextView root with parent's layout params but not attached. Attaching happens only
   * via addView, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemCmsCouponApplicableTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cms_coupon_applicable_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsCouponApplicableTagBinding bind(@NonNull View rootView) {
    // The only failure case besides the cast: a null root throws a NullPointerException with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView throws ClassCastException here.
    return new ItemCmsCouponApplicableTagBinding((TextView) rootView);
  }
}
