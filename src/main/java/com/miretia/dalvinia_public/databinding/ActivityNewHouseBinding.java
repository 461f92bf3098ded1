/*
 * Binds a RelativeLayout-rooted screen. bind looks up twelve children by id in a fixed order,
 * wraps one included sub-layout in its own NewListIncludBinding, and hands everything to the
 * private constructor, which stores it in final public fields. inflate only creates the view tree
 * and always ends in bind, so both ways in fail the same way. The first child that cannot be found
 * ends bind with a NullPointerException naming that id. No partly filled instance is returned.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.LoadMoreRecyclerView;
import com.miretia.xiaoer_public.main.LoginPromptBar;
import com.miretia.xiaoer_public.main.widget.CommonSearchTitleView;

public final class ActivityNewHouseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commonListHelpFindHouse;

  @NonNull
  public final ImageView ivFoundTop;

  @NonNull
  public final LinearLayout llNewFilter;

  @NonNull
  public final LoginPromptBar loginPromptBar;

  @NonNull
  public final AppBarLayout newHouseAppbarlayout;

  /**
   * Holds the binding of an included layout rather than a view, so that layout's own children are
   * reached through this object.
   */
  @NonNull
  public final NewListIncludBinding newHouseListAdvert;

  /**
   * This is the same object as rootView. bind sets it from the root itself, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout newHouseRoot;

  @NonNull
  public final CoordinatorLayout newListCoordinatorLayout;

  @NonNull
  public final NestedScrollView newListScroll;

  @NonNull
  public final LinearLayout noMsgLayout;

  @NonNull
  public final SwipeRefreshLayout refreshNewList;

  @NonNull
  public final LoadMoreRecyclerView rvNewList;

  @NonNull
  public final CommonSearchTitleView searchTitleView;

  private ActivityNewHouseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commonListHelpFindHouse, @NonNull ImageView ivFoundTop,
      @NonNull LinearLayout llNewFilter, @NonNull LoginPromptBar loginPromptBar,
      @NonNull AppBarLayout newHouseAppbarlayout,
      @NonNull NewListIncludBinding newHouseListAdvert, @NonNull RelativeLayout newHouseRoot,
      @NonNull CoordinatorLayout newListCoordinatorLayout, @NonNull NestedScrollView newListScroll,
      @NonNull LinearLayout noMsgLayout, @NonNull SwipeRefreshLayout refreshNewList,
      @NonNull LoadMoreRecyclerView rvNewList, @NonNull CommonSearchTitleView searchTitleView) {
    this.rootView = rootView;
    this.commonListHelpFindHouse = commonListHelpFindHouse;
    this.ivFoundTop = ivFoundTop;
    this.llNewFilter = llNewFilter;
    this.loginPromptBar = loginPromptBar;
    this.newHouseAppbarlayout = newHouseAppbarlayout;
    this.newHouseListAdvert = newHouseListAdvert;
    this.newHouseRoot = newHouseRoot;
    this.newListCoordinatorLayout = newListCoordinatorLayout;
    this.newListScroll = newListScroll;
    this.noMsgLayout = noMsgLayout;
    this.refreshNewList = refreshNewList;
    this.rvNewList = rvNewList;
    this.searchTitleView = searchTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false so that inflate returns the layout root and not the
    // parent. When asked, it is attached afterwards with addView. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_new_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewHouseBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error with the id of that child.
    int id;
    // For example, if ll_new_filter is absent, id still holds R.id.ll_new_filter when the break
    // runs. The message then names that id, and the later ids are never checked.
    missingId: {
      id = R.id.common_list_help_find_house;
      TextView commonListHelpFindHouse = ViewBindings.findChildViewById(rootView, id);
      if (commonListHelpFindHouse == null) {
        break missingId;
      }

      id = R.id.iv_found_top;
      ImageView ivFoundTop = ViewBindings.findChildViewById(rootView, id);
      if (ivFoundTop == null) {
        break missingId;
      }

      id = R.id.ll_new_filter;
      LinearLayout llNewFilter = ViewBindings.findChildViewById(rootView, id);
      if (llNewFilter == null) {
        break missingId;
      }

      id = R.id.login_prompt_bar;
      LoginPromptBar loginPromptBar = ViewBindings.findChildViewById(rootView, id);
      if (loginPromptBar == null) {
        break missingId;
      }

      id = R.id.new_house_appbarlayout;
      AppBarLayout newHouseAppbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (newHouseAppbarlayout == null) {
        break missingId;
      }

      id = R.id.new_house_list_advert;
      // Looked up as a plain View, because it is only the root of the included layout that gets
      // its own binding next.
      View newHouseListAdvert = ViewBindings.findChildViewById(rootView, id);
      if (newHouseListAdvert == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything it throws stops bind before the later
      // ids are checked.
      NewListIncludBinding binding_newHouseListAdvert = NewListIncludBinding.bind(newHouseListAdvert);

      // No lookup is needed here. The cast throws ClassCastException if the inflated root is not a
      // RelativeLayout, and that happens before any later lookup.
      RelativeLayout newHouseRoot = (RelativeLayout) rootView;

      id = R.id.new_list_coordinator_layout;
      CoordinatorLayout newListCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (newListCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.new_list_scroll;
      NestedScrollView newListScroll = ViewBindings.findChildViewById(rootView, id);
      if (newListScroll == null) {
        break missingId;
      }

      id = R.id.no_msg_layout;
      LinearLayout noMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (noMsgLayout == null) {
        break missingId;
      }

      id = R.id.refresh_new_list;
      SwipeRefreshLayout refreshNewList = ViewBindings.findChildViewById(rootView, id);
      if (refreshNewList == null) {
        break missingId;
      }

      id = R.id.rv_new_list;
      LoadMoreRecyclerView rvNewList = ViewBindings.findChildViewById(rootView, id);
      if (rvNewList == null) {
        break missingId;
      }

      id = R.id.search_title_view;
      CommonSearchTitleView searchTitleView = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleView == null) {
        break missingId;
      }

      // The constructor receives rootView twice: once as the root and once as newHouseRoot.
      return new ActivityNewHouseBinding((RelativeLayout) rootView, commonListHelpFindHouse,
          ivFoundTop, llNewFilter, loginPromptBar, newHouseAppbarlayout, binding_newHouseListAdvert,
          newHouseRoot, newListCoordinatorLayout, newListScroll, noMsgLayout, refreshNewList,
          rvNewList, searchTitleView);
    }
    // getResourceName turns the int id back into its full resource name so the error is readable.
    // An id unknown to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
