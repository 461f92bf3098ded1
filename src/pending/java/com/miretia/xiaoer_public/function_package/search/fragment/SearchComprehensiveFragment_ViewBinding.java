/*
 * Butter Knife binding for the search fragment: the constructor looks up each required view by id
 * in the given root view and stores it, cast to its declared type, in a field of the target
 * fragment. unbind() later sets those fields back to null. The two must pair up, one unbind per
 * binding; a second unbind call throws.
 */
package com.miretia.xiaoer_public.function_package.search.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class SearchComprehensiveFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between binding and unbind; null means the bindings have already been
   * cleared.
   */
  private SearchComprehensiveFragment target;

  public SearchComprehensiveFragment_ViewBinding(SearchComprehensiveFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout or is the wrong type;
    // the quoted description names the field in that error.
    target.searchHouseCleanAll = Utils.findRequiredViewAsType(source, R.id.search_house_clean_all, "field 'searchHouseCleanAll'", ImageView.class);
    target.llNewSearch = Utils.findRequiredViewAsType(source, R.id.ll_new_search, "field 'llNewSearch'", LinearLayout.class);
    target.actCancel = Utils.findRequiredViewAsType(source, R.id.act_cancel, "field 'actCancel'", TextView.class);
    target.actInputHouseName = Utils.findRequiredViewAsType(source, R.id.act_input_house_name, "field 'actInputHouseName'", EditText.class);
    target.rvSearchHouse = Utils.findRequiredViewAsType(source, R.id.rv_search_house, "field 'rvSearchHouse'", RecyclerView.class);
    // This layout's act_empty_search_history view is bound as an ImageView, so its declared type
    // must match the view in the layout.
    target.emptySearchHistory = Utils.findRequiredViewAsType(source, R.id.act_empty_search_history, "field 'emptySearchHistory'", ImageView.class);
    target.llHomeHot = Utils.findRequiredViewAsType(source, R.id.ll_home_hot, "field 'llHomeHot'", LinearLayout.class);
    target.hotLayout = Utils.findRequiredViewAsType(source, R.id.hot_layout, "field 'hotLayout'", LinearLayout.class);
    target.hotSecondLayout = Utils.findRequiredViewAsType(source, R.id.hot_second_layout, "field 'hotSecondLayout'", LinearLayout.class);
    target.llHomeSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_home_search_history, "field 'llHomeSearchHistory'", LinearLayout.class);
    // The scroll container is the AndroidX NestedScrollView, and the cast depends on the layout
    // using that class.
    target.homeSearchScroll = Utils.findRequiredViewAsType(source, R.id.house_search_home_scroll, "field 'homeSearchScroll'", NestedScrollView.class);
    target.homeHistoryLayout = Utils.findRequiredViewAsType(source, R.id.search_home_history_layout, "field 'homeHistoryLayout'", RelativeLayout.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.home_search_bar_layout, "field 'barLayout'", RelativeLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchComprehensiveFragment target = this.target;
    // Guards against a second call; the target is detached first so any later call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to views from a layout that is going
    // away.
    target.searchHouseCleanAll = null;
    target.llNewSearch = null;
    target.actCancel = null;
    target.actInputHouseName = null;
    target.rvSearchHouse = null;
    target.emptySearchHistory = null;
    target.llHomeHot = null;
    target.hotLayout = null;
    target.hotSecondLayout = null;
    target.llHomeSearchHistory = null;
    target.homeSearchScroll = null;
    target.homeHistoryLayout = null;
    target.barLayout = null;
    target.searchLayout = null;
  }
}
