/*
 * Binds activity_school_district_treasure, whose root is a LinearLayout, to typed fields for an
 * AppBarLayout, a CoordinatorLayout, an ImageView, a HorizontalScrollView, a tab LinearLayout and
 * a ViewPager. inflate builds the tree and passes its root to bind. bind looks the six children up
 * in order and builds the binding only when every one is found, so its fields are never null. The
 * first missing id ends the search with a NullPointerException naming it.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.miretia.dalvinia_public.R;

public final class ActivitySchoolDistrictTreasureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBuyLayout;

  @NonNull
  public final CoordinatorLayout cordBuyLayout;

  @NonNull
  public final ImageView ivXqbd;

  @NonNull
  public final HorizontalScrollView scrollview;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private and called only from bind after all six lookups succeed; the root is stored separately
   * from the children and returned by getRoot.
   */
  private ActivitySchoolDistrictTreasureBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBuyLayout, @NonNull CoordinatorLayout cordBuyLayout,
      @NonNull ImageView ivXqbd, @NonNull HorizontalScrollView scrollview,
      @NonNull LinearLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBuyLayout = appBuyLayout;
    this.cordBuyLayout = cordBuyLayout;
    this.ivXqbd = ivXqbd;
    this.scrollview = scrollview;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolDistrictTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolDistrictTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; if attachToParent is true, parent must be
    // non-null, or the addView call below throws.
    View root = inflater.inflate(R.layout.activity_school_district_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolDistrictTreasureBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup searches the whole subtree under rootView, so a child nested at any depth is
      // found the same way as a direct child.
      id = R.id.app_buy_layout;
      AppBarLayout appBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBuyLayout == null) {
        break missingId;
      }

      id = R.id.cord_buy_layout;
      CoordinatorLayout cordBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (cordBuyLayout == null) {
        break missingId;
      }

      id = R.id.iv_xqbd;
      ImageView ivXqbd = ViewBindings.findChildViewById(rootView, id);
      if (ivXqbd == null) {
        break missingId;
      }

      id = R.id.scrollview;
      HorizontalScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups pass; any other root type
      // throws ClassCastException here.
      return new ActivitySchoolDistrictTreasureBinding((LinearLayout) rootView, appBuyLayout,
          cordBuyLayout, ivXqbd, scrollview, tabLayout, viewPager);
    }
    // Example: if only view_pager is absent, the five earlier lookups pass, id keeps
    // R.id.view_pager, and the message names id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
