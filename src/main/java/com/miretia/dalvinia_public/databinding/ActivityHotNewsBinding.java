/*
 * Binds the views of the activity_hot_news layout to typed final fields, so callers reach them
 * without further lookups. Either inflate overload builds the tree from that layout and passes its
 * root to bind. bind looks up seven required children by id and stops at the first one absent with
 * a NullPointerException naming it; otherwise it builds the instance whose getRoot returns the
 * CoordinatorLayout at the top of the tree.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityHotNewsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CommonAdView adBanner;

  @NonNull
  public final ImageView backImg;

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

  /**
   * Private, so an instance exists only after bind has found every view; each argument is stored
   * as given, in field order.
   */
  private ActivityHotNewsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CommonAdView adBanner, @NonNull ImageView backImg,
      @NonNull View pinStatusbarView, @NonNull LinearLayout searchContainer,
      @NonNull View statusbarView, @NonNull TabLayout tablayout, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.backImg = backImg;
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
  public static ActivityHotNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params while attaching stays off, and the
    // addView below attaches by hand; when attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_hot_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // ViewBindings.findChildViewById searches below rootView, skipping rootView itself. Its result
    // is cast to the receiving variable's type, so a view with the right id but another class
    // throws ClassCastException at that line.
    missingId: {
      id = R.id.ad_banner;
      CommonAdView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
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

      // Reached only when all seven lookups succeed; the cast then requires the layout's root to
      // be a CoordinatorLayout.
      return new ActivityHotNewsBinding((CoordinatorLayout) rootView, adBanner, backImg,
          pinStatusbarView, searchContainer, statusbarView, tablayout, viewpager);
    }
    // Ids are checked in alphabetical order of their names. With back_img missing, ad_banner
    // passes, id still holds R.id.back_img, and the message ends with that id's full resource
    // name; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
