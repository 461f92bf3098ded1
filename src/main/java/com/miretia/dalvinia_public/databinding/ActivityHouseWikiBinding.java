/*
 * Binds the activity_house_wiki layout to typed references, so callers read its app bar, tab strip
 * and pager from fields instead of searching by id. inflate builds the view tree and hands its
 * root to bind, which finds the three views, keeps them in final fields and fails fast with a
 * named exception if any is absent.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.miretia.dalvinia_public.R;

public final class ActivityHouseWikiBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBuyLayout;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityHouseWikiBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBuyLayout, @NonNull TabLayout tablayout,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appBuyLayout = appBuyLayout;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseWikiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Passing parent with false lets the parent
    // supply layout parameters for the root, and the addView below attaches it only when asked. A
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_house_wiki, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseWikiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_buy_layout;
      AppBarLayout appBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBuyLayout == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so the layout's top element must be a
      // CoordinatorLayout or this throws ClassCastException.
      return new ActivityHouseWikiBinding((CoordinatorLayout) rootView, appBuyLayout, tablayout,
          viewpager);
    }
    // Reached only after a break. id then holds the first lookup that failed, checked in the order
    // app bar, tab layout, pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
