/*
 * Gives typed access to the views of the fragment_main_news layout. Both inflate overloads build
 * the view tree and hand its root to bind. bind finds six child views by id and throws a
 * NullPointerException naming the first absent one; otherwise it passes them to the private
 * constructor, so every instance holds non-null views. getRoot returns the root that bind cast to
 * CoordinatorLayout.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.center.widget.CommonAdView;

public final class FragmentMainNewsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CommonAdView adBanner;

  @NonNull
  public final View pinStatusbarView;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final View statusbarView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentMainNewsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CommonAdView adBanner, @NonNull View pinStatusbarView,
      @NonNull LinearLayout searchContainer, @NonNull View statusbarView,
      @NonNull TabLayout tablayout, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.pinStatusbarView = pinStatusbarView;
    this.searchContainer = searchContainer;
    this.statusbarView = statusbarView;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent still shapes the layout parameters,
    // but bind gets the layout's own root rather than the parent, which inflate would otherwise
    // return.
    View root = inflater.inflate(R.layout.fragment_main_news, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the missing view. For
    // example, if search_container is absent, ad_banner and pin_statusbar_view were already found,
    // the last three are never looked up, and id holds R.id.search_container.
    missingId: {
      id = R.id.ad_banner;
      CommonAdView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.pin_statusbar_view;
      View pinStatusbarView = ViewBindings.findChildViewById(rootView, id);
      if (pinStatusbarView == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.statusbar_view;
      View statusbarView = ViewBindings.findChildViewById(rootView, id);
      if (statusbarView == null) {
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

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FragmentMainNewsBinding((CoordinatorLayout) rootView, adBanner, pinStatusbarView,
          searchContainer, statusbarView, tablayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
