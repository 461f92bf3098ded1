/*
 * Binds the layout_home_menu_list layout: a LinearLayout root holding two plain Views and an
 * androidx.viewpager ViewPager. This is not a ViewPager2, so its adapter must be a PagerAdapter.
 * Both inflate overloads end in bind, which requires all three children and builds a binding with
 * final fields.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.miretia.dalvinia_public.R;

public final class LayoutHomeMenuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * backView and barView are fetched as plain View, so the layout places no constraint on their
   * classes.
   */
  @NonNull
  public final View backView;

  @NonNull
  public final View barView;

  @NonNull
  public final ViewPager viewPager;

  private LayoutHomeMenuListBinding(@NonNull LinearLayout rootView, @NonNull View backView,
      @NonNull View barView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backView = backView;
    this.barView = barView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_home_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMenuListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups go backView, barView, viewPager and stop at the first null. A layout lacking barView
    // is reported as missing barView even if viewPager is absent too.
    missingId: {
      id = R.id.backView;
      View backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.barView;
      View barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, else ClassCastException.
      return new LayoutHomeMenuListBinding((LinearLayout) rootView, backView, barView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
