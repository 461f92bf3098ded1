/*
 * Binds the activity_rent_house layout to typed fields. inflate turns the layout into a view tree
 * and hands its root to bind. bind looks up each required child by id and passes them all to the
 * private constructor. The root must be a RelativeLayout, and it is exposed both through getRoot
 * and through secondHouseRoot, so the two refer to the same view. bind checks the children in a
 * fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names that id, so a binding object only exists with every field filled.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.main.widget.CommonSearchTitleView;
import com.miretia.xiaoer_public.main.widget.RentHouseListAdvert;

public final class ActivityRentHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llRentFilter;

  @NonNull
  public final SwipeRefreshLayout refreshRentList;

  @NonNull
  public final AppBarLayout rentListAppBar;

  @NonNull
  public final NestedScrollView rentListScroll;

  @NonNull
  public final RecyclerView rvRentList;

  @NonNull
  public final CommonSearchTitleView searchTitleView;

  @NonNull
  public final RentHouseListAdvert secondHouseListAdvert;

  @NonNull
  public final RelativeLayout secondHouseRoot;

  @NonNull
  public final CoordinatorLayout secondListCoordinatorLayout;

  @NonNull
  public final LinearLayout shortcutMenuLayout;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned a view, so
   * no field of a built binding is null.
   */
  private ActivityRentHouseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llRentFilter, @NonNull SwipeRefreshLayout refreshRentList,
      @NonNull AppBarLayout rentListAppBar, @NonNull NestedScrollView rentListScroll,
      @NonNull RecyclerView rvRentList, @NonNull CommonSearchTitleView searchTitleView,
      @NonNull RentHouseListAdvert secondHouseListAdvert,
      @NonNull RelativeLayout secondHouseRoot,
      @NonNull CoordinatorLayout secondListCoordinatorLayout,
      @NonNull LinearLayout shortcutMenuLayout) {
    this.rootView = rootView;
    this.llRentFilter = llRentFilter;
    this.refreshRentList = refreshRentList;
    this.rentListAppBar = rentListAppBar;
    this.rentListScroll = rentListScroll;
    this.rvRentList = rvRentList;
    this.searchTitleView = searchTitleView;
    this.secondHouseListAdvert = secondHouseListAdvert;
    this.secondHouseRoot = secondHouseRoot;
    this.secondListCoordinatorLayout = secondListCoordinatorLayout;
    this.shortcutMenuLayout = shortcutMenuLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from it, while false
    // keeps the inflater from attaching; attaching is done just below, so both paths end in the
    // same bind call.
    View root = inflater.inflate(R.layout.activity_rent_house, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; the one-argument inflate always passes null with false, so it never enters this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentHouseBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_rent_filter;
      // findChildViewById searches the views below rootView at any depth and returns null when
      // nothing carries the id, which is what drives the break.
      LinearLayout llRentFilter = ViewBindings.findChildViewById(rootView, id);
      if (llRentFilter == null) {
        break missingId;
      }

      id = R.id.refresh_rent_list;
      SwipeRefreshLayout refreshRentList = ViewBindings.findChildViewById(rootView, id);
      if (refreshRentList == null) {
        break missingId;
      }

      id = R.id.rent_list_app_bar;
      AppBarLayout rentListAppBar = ViewBindings.findChildViewById(rootView, id);
      if (rentListAppBar == null) {
        break missingId;
      }

      id = R.id.rent_list_scroll;
      NestedScrollView rentListScroll = ViewBindings.findChildViewById(rootView, id);
      if (rentListScroll == null) {
        break missingId;
      }

      id = R.id.rv_rent_list;
      RecyclerView rvRentList = ViewBindings.findChildViewById(rootView, id);
      if (rvRentList == null) {
        break missingId;
      }

      id = R.id.search_title_view;
      CommonSearchTitleView searchTitleView = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleView == null) {
        break missingId;
      }

      id = R.id.second_house_list_advert;
      RentHouseListAdvert secondHouseListAdvert = ViewBindings.findChildViewById(rootView, id);
      if (secondHouseListAdvert == null) {
        break missingId;
      }

      // secondHouseRoot is not looked up: it is the root cast to RelativeLayout, so it can never
      // be missing, and the cast throws ClassCastException if the layout's root is some other view
      // type.
      RelativeLayout secondHouseRoot = (RelativeLayout) rootView;

      id = R.id.second_list_coordinator_layout;
      CoordinatorLayout secondListCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondListCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.shortcut_menu_layout;
      LinearLayout shortcutMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortcutMenuLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the root is cast again here and is the
      // same object as secondHouseRoot.
      return new ActivityRentHouseBinding((RelativeLayout) rootView, llRentFilter,
          refreshRentList, rentListAppBar, rentListScroll, rvRentList, searchTitleView,
          secondHouseListAdvert, secondHouseRoot, secondListCoordinatorLayout, shortcutMenuLayout);
    }
    // Example: if ll_rent_filter through rent_list_scroll are found but rv_rent_list is not, id
    // still holds R.id.rv_rent_list when the block is left, and getResourceName turns it into the
    // package:id/rv_rent_list form used in the message; the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
