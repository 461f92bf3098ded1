/*
 * Gives typed access to the views of the activity_search_house layout. Both inflate methods
 * inflate that layout and pass its root to bind. bind looks up twelve required descendants by id
 * and hands them, with the root, to the private constructor. Because bind is the only caller of
 * that constructor, every instance holds non-null references to all twelve views and to the
 * LinearLayout root. A layout lacking any of these views makes bind throw instead of returning a
 * partial binding.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public final class ActivitySearchHouseBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it receives to LinearLayout, so
   * the layout's root element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actCancel;

  @NonNull
  public final TextView actEmptySearchHistory;

  @NonNull
  public final ImageView actHomeSuchImg;

  @NonNull
  public final EditText actInputHouseName;

  @NonNull
  public final RecyclerView actRecentSearchList;

  @NonNull
  public final LinearLayout actRecentSearchLl;

  @NonNull
  public final TextView priceSearchNoMsgText;

  @NonNull
  public final BaseSwipeRefreshLayout refreshSearchHouse;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvSearchHouse;

  @NonNull
  public final RelativeLayout searchHouseBarLayout;

  @NonNull
  public final ImageView searchHouseCleanAll;

  private ActivitySearchHouseBinding(@NonNull LinearLayout rootView, @NonNull TextView actCancel,
      @NonNull TextView actEmptySearchHistory, @NonNull ImageView actHomeSuchImg,
      @NonNull EditText actInputHouseName, @NonNull RecyclerView actRecentSearchList,
      @NonNull LinearLayout actRecentSearchLl, @NonNull TextView priceSearchNoMsgText,
      @NonNull BaseSwipeRefreshLayout refreshSearchHouse, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvSearchHouse, @NonNull RelativeLayout searchHouseBarLayout,
      @NonNull ImageView searchHouseCleanAll) {
    this.rootView = rootView;
    this.actCancel = actCancel;
    this.actEmptySearchHistory = actEmptySearchHistory;
    this.actHomeSuchImg = actHomeSuchImg;
    this.actInputHouseName = actInputHouseName;
    this.actRecentSearchList = actRecentSearchList;
    this.actRecentSearchLl = actRecentSearchLl;
    this.priceSearchNoMsgText = priceSearchNoMsgText;
    this.refreshSearchHouse = refreshSearchHouse;
    this.rlSearch = rlSearch;
    this.rvSearchHouse = rvSearchHouse;
    this.searchHouseBarLayout = searchHouseBarLayout;
    this.searchHouseCleanAll = searchHouseCleanAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is attached nowhere and gets no layout params from a container;
   * the caller is responsible for placing getRoot().
   */
  @NonNull
  public static ActivitySearchHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params that suit it. Attaching is
    // left false here and done by addView below, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_search_house, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHouseBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    // Any null lookup breaks out of this labeled block to the error path; reaching the return
    // means all twelve views were found. Lookups run in a fixed order, so when several views are
    // absent, the exception names the earliest one checked, e.g. act_cancel before
    // rv_search_house.
    missingId: {
      id = R.id.act_cancel;
      TextView actCancel = ViewBindings.findChildViewById(rootView, id);
      if (actCancel == null) {
        break missingId;
      }

      id = R.id.act_empty_search_history;
      TextView actEmptySearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (actEmptySearchHistory == null) {
        break missingId;
      }

      id = R.id.act_home_such_img;
      ImageView actHomeSuchImg = ViewBindings.findChildViewById(rootView, id);
      if (actHomeSuchImg == null) {
        break missingId;
      }

      id = R.id.act_input_house_name;
      EditText actInputHouseName = ViewBindings.findChildViewById(rootView, id);
      if (actInputHouseName == null) {
        break missingId;
      }

      id = R.id.act_recent_search_list;
      RecyclerView actRecentSearchList = ViewBindings.findChildViewById(rootView, id);
      if (actRecentSearchList == null) {
        break missingId;
      }

      id = R.id.act_recent_search_ll;
      LinearLayout actRecentSearchLl = ViewBindings.findChildViewById(rootView, id);
      if (actRecentSearchLl == null) {
        break missingId;
      }

      id = R.id.price_search_no_msg_text;
      TextView priceSearchNoMsgText = ViewBindings.findChildViewById(rootView, id);
      if (priceSearchNoMsgText == null) {
        break missingId;
      }

      id = R.id.refresh_search_house;
      BaseSwipeRefreshLayout refreshSearchHouse = ViewBindings.findChildViewById(rootView, id);
      if (refreshSearchHouse == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_search_house;
      RecyclerView rvSearchHouse = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHouse == null) {
        break missingId;
      }

      id = R.id.search_house_bar_layout;
      RelativeLayout searchHouseBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHouseBarLayout == null) {
        break missingId;
      }

      id = R.id.search_house_clean_all;
      ImageView searchHouseCleanAll = ViewBindings.findChildViewById(rootView, id);
      if (searchHouseCleanAll == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when every child was
      // found.
      return new ActivitySearchHouseBinding((LinearLayout) rootView, actCancel,
          actEmptySearchHistory, actHomeSuchImg, actInputHouseName, actRecentSearchList,
          actRecentSearchLl, priceSearchNoMsgText, refreshSearchHouse, rlSearch, rvSearchHouse,
          searchHouseBarLayout, searchHouseCleanAll);
    }
    // Converts the numeric id into its full resource name, so a missing act_cancel produces a
    // message ending in ":id/act_cancel" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
