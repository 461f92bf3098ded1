/*
 * Gives typed access to eleven required views of the activity_brand_store layout, whose root is a
 * RelativeLayout; among them are an AppBarLayout, a CoordinatorLayout and a ViewPager. The inflate
 * overloads turn the layout into a view tree and pass its root to bind, which can also be used on
 * a root obtained elsewhere. bind looks the views up one by one and constructs the holder only
 * after every lookup has returned a view, so all public fields are non-null. The first absent id
 * instead ends binding with a NullPointerException that names it.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.miretia.dalvinia_public.R;

public final class ActivityBrandStoreBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout brokerAppbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivTabSelectHouse;

  @NonNull
  public final ImageView ivTabSelectSecond;

  @NonNull
  public final RelativeLayout rlClosingStatus;

  @NonNull
  public final TextView tabSelectHouse;

  @NonNull
  public final TextView tabSelectSecond;

  @NonNull
  public final TextView tvClosingStatus;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final ViewPager viewPager;

  private ActivityBrandStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout brokerAppbarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView ivTabSelectHouse, @NonNull ImageView ivTabSelectSecond,
      @NonNull RelativeLayout rlClosingStatus, @NonNull TextView tabSelectHouse,
      @NonNull TextView tabSelectSecond, @NonNull TextView tvClosingStatus,
      @NonNull TextView tvEmpty, @NonNull TextView tvShopName, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.brokerAppbarLayout = brokerAppbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ivTabSelectHouse = ivTabSelectHouse;
    this.ivTabSelectSecond = ivTabSelectSecond;
    this.rlClosingStatus = rlClosingStatus;
    this.tabSelectHouse = tabSelectHouse;
    this.tabSelectSecond = tabSelectSecond;
    this.tvClosingStatus = tvClosingStatus;
    this.tvEmpty = tvEmpty;
    this.tvShopName = tvShopName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the inflater's layout params; attaching is deferred to
    // addView, so the value passed to bind is always the layout root itself.
    View root = inflater.inflate(R.layout.activity_brand_store, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.broker_appbar_layout;
      // findChildViewById is generic, so the cast to AppBarLayout happens at this assignment; a
      // view of another class at this id throws ClassCastException instead of reaching the null
      // check.
      AppBarLayout brokerAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (brokerAppbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.iv_tab_select_house;
      ImageView ivTabSelectHouse = ViewBindings.findChildViewById(rootView, id);
      if (ivTabSelectHouse == null) {
        break missingId;
      }

      id = R.id.iv_tab_select_second;
      ImageView ivTabSelectSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivTabSelectSecond == null) {
        break missingId;
      }

      id = R.id.rl_closing_status;
      RelativeLayout rlClosingStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlClosingStatus == null) {
        break missingId;
      }

      id = R.id.tab_select_house;
      TextView tabSelectHouse = ViewBindings.findChildViewById(rootView, id);
      if (tabSelectHouse == null) {
        break missingId;
      }

      id = R.id.tab_select_second;
      TextView tabSelectSecond = ViewBindings.findChildViewById(rootView, id);
      if (tabSelectSecond == null) {
        break missingId;
      }

      id = R.id.tv_closing_status;
      TextView tvClosingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvClosingStatus == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The last lookup; getting past this check means all eleven ids resolved.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fixes the layout's root type to RelativeLayout; a differently typed root throws
      // ClassCastException here.
      return new ActivityBrandStoreBinding((RelativeLayout) rootView, brokerAppbarLayout,
          coordinatorLayout, ivTabSelectHouse, ivTabSelectSecond, rlClosingStatus, tabSelectHouse,
          tabSelectSecond, tvClosingStatus, tvEmpty, tvShopName, viewPager);
    }
    // id still holds the failing lookup's id, for example R.id.tv_empty when the eight lookups
    // before it succeeded, and getResourceName gives its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
