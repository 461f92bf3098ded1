/*
 * Wraps the activity_mark_house_price layout, whose root is a CoordinatorLayout, without binding
 * any child views; both inflate methods end in bind, which only checks and casts the root.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.miretia.dalvinia_public.R;

public final class ActivityMarkHousePriceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityMarkHousePriceBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkHousePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then adds the root itself, so attachToParent true with a null parent
   * throws at addView.
   */
  @NonNull
  public static ActivityMarkHousePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mark_house_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkHousePriceBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so without this check a binding holding a null root could be
    // built and fail later in getRoot callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMarkHousePriceBinding((CoordinatorLayout) rootView);
  }
}
