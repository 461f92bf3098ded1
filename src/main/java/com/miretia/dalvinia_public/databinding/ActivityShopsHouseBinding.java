/*
 * Binds the activity_shops_house layout, giving typed access to its RelativeLayout root, a
 * LinearLayout, a ViewPager and a PagerSlidingTabStrip. inflate hands the tree to bind, which
 * checks the three views in order and throws on the first absent one. No wiring between the tabs
 * and the pager is done here.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.widget.PagerSlidingTabStrip;

public final class ActivityShopsHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actRentHouseRl;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  private ActivityShopsHouseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actRentHouseRl, @NonNull ViewPager pager,
      @NonNull PagerSlidingTabStrip tabs) {
    this.rootView = rootView;
    this.actRentHouseRl = actRentHouseRl;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopsHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopsHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the layout root. A parent is attached
    // by hand below and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shops_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopsHouseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.act_rent_house_rl;
      LinearLayout actRentHouseRl = ViewBindings.findChildViewById(rootView, id);
      if (actRentHouseRl == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The tab strip is looked up separately from the pager; linking the two must be done by the
      // caller after bind returns.
      id = R.id.tabs;
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. The cast throws ClassCastException unless the
      // root handed to bind is a RelativeLayout.
      return new ActivityShopsHouseBinding((RelativeLayout) rootView, actRentHouseRl, pager, tabs);
    }
    // If pager is missing, tabs is never checked, and the message names a resource ending in
    // id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
