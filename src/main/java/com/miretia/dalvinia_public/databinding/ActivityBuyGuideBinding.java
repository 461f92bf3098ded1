/*
 * Builds a typed holder for the activity_buy_guide layout, whose root is a LinearLayout, with
 * references to eleven child views including an AppBarLayout, a SwipeRefreshLayout, a
 * CoordinatorLayout and a NestedScrollView. Both inflate overloads funnel into bind, which checks
 * the eleven ids in a fixed order and throws on the first missing one. An instance therefore only
 * exists when all of them were found, and the private constructor just stores those references.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.miretia.dalvinia_public.R;

public final class ActivityBuyGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBuyLayout;

  @NonNull
  public final SwipeRefreshLayout baseRefresh;

  @NonNull
  public final LinearLayout buyGuideNavigater;

  @NonNull
  public final CoordinatorLayout cordBuyLayout;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final LinearLayout llBackButton;

  @NonNull
  public final LinearLayout llGuideNo;

  @NonNull
  public final NestedScrollView nsBuyScroll;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final ImageView supperMainBackImg;

  /**
   * Called only from bind once every lookup succeeded; it stores the references without checking
   * them again.
   */
  private ActivityBuyGuideBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBuyLayout, @NonNull SwipeRefreshLayout baseRefresh,
      @NonNull LinearLayout buyGuideNavigater, @NonNull CoordinatorLayout cordBuyLayout,
      @NonNull ImageView imgSearch, @NonNull RelativeLayout listLayout,
      @NonNull LinearLayout llBackButton, @NonNull LinearLayout llGuideNo,
      @NonNull NestedScrollView nsBuyScroll, @NonNull RelativeLayout rlSearch,
      @NonNull ImageView supperMainBackImg) {
    this.rootView = rootView;
    this.appBuyLayout = appBuyLayout;
    this.baseRefresh = baseRefresh;
    this.buyGuideNavigater = buyGuideNavigater;
    this.cordBuyLayout = cordBuyLayout;
    this.imgSearch = imgSearch;
    this.listLayout = listLayout;
    this.llBackButton = llBackButton;
    this.llGuideNo = llGuideNo;
    this.nsBuyScroll = nsBuyScroll;
    this.rlSearch = rlSearch;
    this.supperMainBackImg = supperMainBackImg;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout and returns the same object that was
   * passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout_ attributes get no
   * container to resolve against.
   */
  @NonNull
  public static ActivityBuyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent makes addView throw NullPointerException;
   * otherwise the parent only shapes the root's layout params until it is explicitly added.
   */
  @NonNull
  public static ActivityBuyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view equal to the layout's top view, which is what bind needs
    // to cast and store as the root.
    View root = inflater.inflate(R.layout.activity_buy_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; a root of another type gets through every lookup and then
   * fails the cast with ClassCastException.
   */
  @NonNull
  public static ActivityBuyGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: with both base_refresh and
      // rl_search absent, execution breaks at base_refresh and rl_search is never looked up.
      id = R.id.app_buy_layout;
      AppBarLayout appBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBuyLayout == null) {
        break missingId;
      }

      id = R.id.base_refresh;
      SwipeRefreshLayout baseRefresh = ViewBindings.findChildViewById(rootView, id);
      if (baseRefresh == null) {
        break missingId;
      }

      id = R.id.buy_guide_navigater;
      LinearLayout buyGuideNavigater = ViewBindings.findChildViewById(rootView, id);
      if (buyGuideNavigater == null) {
        break missingId;
      }

      id = R.id.cord_buy_layout;
      CoordinatorLayout cordBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (cordBuyLayout == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.list_layout;
      RelativeLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.ll_back_button;
      LinearLayout llBackButton = ViewBindings.findChildViewById(rootView, id);
      if (llBackButton == null) {
        break missingId;
      }

      id = R.id.ll_guide_no;
      LinearLayout llGuideNo = ViewBindings.findChildViewById(rootView, id);
      if (llGuideNo == null) {
        break missingId;
      }

      id = R.id.ns_buy_scroll;
      NestedScrollView nsBuyScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsBuyScroll == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.supper_main_back_img;
      ImageView supperMainBackImg = ViewBindings.findChildViewById(rootView, id);
      if (supperMainBackImg == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned a view, so no argument passed here is null.
      return new ActivityBuyGuideBinding((LinearLayout) rootView, appBuyLayout, baseRefresh,
          buyGuideNavigater, cordBuyLayout, imgSearch, listLayout, llBackButton, llGuideNo,
          nsBuyScroll, rlSearch, supperMainBackImg);
    }
    // id still holds the last value assigned, which is the id whose lookup failed, so its resource
    // name identifies the missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
