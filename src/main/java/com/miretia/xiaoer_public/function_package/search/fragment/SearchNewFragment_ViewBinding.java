/*
 * Connects the view fields of SearchNewFragment to the views of an inflated layout and later
 * releases them. The constructor looks up each view by resource id under the given root view and
 * stores it, cast to the expected widget type, in the matching field of the target. unbind() later
 * sets those same fields to null. The binding keeps the target so that unbind() can reach it, and
 * only one unbind() call is allowed per binding.
 */
package com.miretia.xiaoer_public.function_package.search.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class SearchNewFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind(). Null afterwards marks the binding as released,
   * which is what the guard in unbind() checks.
   */
  private SearchNewFragment target;

  /**
   * Butterknife's findRequiredViewAsType throws when no view with the id exists under source, or
   * when the view is not of the requested class. The quoted field text goes into that error
   * message, so a layout change that drops or retypes one of these ids fails here when the binding
   * is created.
   */
  public SearchNewFragment_ViewBinding(SearchNewFragment target, View source) {
    this.target = target;

    target.searchHouseCleanAll = Utils.findRequiredViewAsType(source, R.id.search_house_clean_all, "field 'searchHouseCleanAll'", ImageView.class);
    target.llNewSearch = Utils.findRequiredViewAsType(source, R.id.ll_new_search, "field 'llNewSearch'", LinearLayout.class);
    target.actHomeSuchImg = Utils.findRequiredViewAsType(source, R.id.act_home_such_img, "field 'actHomeSuchImg'", ImageView.class);
    target.llNewSearchTj = Utils.findRequiredViewAsType(source, R.id.ll_new_search_tj, "field 'llNewSearchTj'", LinearLayout.class);
    target.llSearchSecond = Utils.findRequiredViewAsType(source, R.id.ll_search_second, "field 'llSearchSecond'", LinearLayout.class);
    target.newListCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.new_list_coordinator_layout, "field 'newListCoordinatorLayout'", CoordinatorLayout.class);
    target.newHouseRoot = Utils.findRequiredViewAsType(source, R.id.new_house_root, "field 'newHouseRoot'", LinearLayout.class);
    target.actCancel = Utils.findRequiredViewAsType(source, R.id.act_cancel, "field 'actCancel'", TextView.class);
    target.actInputHouseName = Utils.findRequiredViewAsType(source, R.id.act_input_house_name, "field 'actInputHouseName'", EditText.class);
    target.rvSearchHouse = Utils.findRequiredViewAsType(source, R.id.rv_search_house, "field 'rvSearchHouse'", RecyclerView.class);
    target.emptySearchHistory = Utils.findRequiredViewAsType(source, R.id.act_empty_search_history, "field 'emptySearchHistory'", ImageView.class);
    target.llHomeHot = Utils.findRequiredViewAsType(source, R.id.ll_home_hot, "field 'llHomeHot'", LinearLayout.class);
    target.hotLayout = Utils.findRequiredViewAsType(source, R.id.hot_layout, "field 'hotLayout'", LinearLayout.class);
    target.hotSecondLayout = Utils.findRequiredViewAsType(source, R.id.hot_second_layout, "field 'hotSecondLayout'", LinearLayout.class);
    target.llHomeSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_home_search_history, "field 'llHomeSearchHistory'", LinearLayout.class);
    target.llSearchSecondTj = Utils.findRequiredViewAsType(source, R.id.ll_search_second_tj, "field 'llSearchSecondTj'", LinearLayout.class);
    target.homeSearchScroll = Utils.findRequiredViewAsType(source, R.id.house_search_home_scroll, "field 'homeSearchScroll'", NestedScrollView.class);
    target.homeHistoryLayout = Utils.findRequiredViewAsType(source, R.id.search_home_history_layout, "field 'homeHistoryLayout'", RelativeLayout.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.home_search_bar_layout, "field 'barLayout'", RelativeLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are nulled, so a
    // second call hits the null check and throws instead of running again.
    SearchNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor set, so the fragment stops referencing views of a
    // layout it no longer shows.
    target.searchHouseCleanAll = null;
    target.llNewSearch = null;
    target.actHomeSuchImg = null;
    target.llNewSearchTj = null;
    target.llSearchSecond = null;
    target.newListCoordinatorLayout = null;
    target.newHouseRoot = null;
    target.actCancel = null;
    target.actInputHouseName = null;
    target.rvSearchHouse = null;
    target.emptySearchHistory = null;
    target.llHomeHot = null;
    target.hotLayout = null;
    target.hotSecondLayout = null;
    target.llHomeSearchHistory = null;
    target.llSearchSecondTj = null;
    target.homeSearchScroll = null;
    target.homeHistoryLayout = null;
    target.barLayout = null;
    target.searchLayout = null;
  }
}
