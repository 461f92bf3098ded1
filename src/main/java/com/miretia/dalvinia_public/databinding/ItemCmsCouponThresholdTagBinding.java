/*
 * Wraps the item_cms_coupon_threshold_tag layout, whose root is a lone TextView. bind has no
 * children to find, so it checks the root for null and casts it.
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

public final class ItemCmsCouponThresholdTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemCmsCouponThresholdTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsCouponThresholdTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only. The explicit addView attaches, and that step needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemCmsCouponThresholdTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cms_coupon_threshold_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsCouponThresholdTagBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException unless the view passed in is a TextView.
    return new ItemCmsCouponThresholdTagBinding((TextView) rootView);
  }
}
