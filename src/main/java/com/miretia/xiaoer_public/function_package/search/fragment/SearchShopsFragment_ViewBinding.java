/*
 * Connects a SearchShopsFragment to its inflated layout. The constructor finds each of the twelve
 * bound view ids under the root view and stores the view, cast to its field's type, in that field.
 * unbind() sets all twelve fields back to null. A missing id or a view of another type makes the
 * lookup throw, so the layout must contain every one. unbind() may be called once per instance,
 * and SearchShopsFragment calls it from onDestroyView.
 */
package com.miretia.xiaoer_public.function_package.search.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class SearchShopsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(), which is how a repeated call is detected.
   */
  private SearchShopsFragment target;

  /**
   * Reached through ButterKnife.bind in onCreateView, with the inflated root as source.
   */
  public SearchShopsFragment_ViewBinding(SearchShopsFragment target, View source) {
    this.target = target;

    target.searchHouseCleanAll = Utils.findRequiredViewAsType(source, R.id.search_house_clean_all, "field 'searchHouseCleanAll'", ImageView.class);
    target.actCancel = Utils.findRequiredViewAsType(source, R.id.act_cancel, "field 'actCancel'", TextView.class);
    target.actInputHouseName = Utils.findRequiredViewAsType(source, R.id.act_input_house_name, "field 'actInputHouseName'", EditText.class);
    target.emptySearchHistory = Utils.findRequiredViewAsType(source, R.id.act_empty_search_history, "field 'emptySearchHistory'", ImageView.class);
    target.llHomeHot = Utils.findRequiredViewAsType(source, R.id.ll_home_hot, "field 'llHomeHot'", LinearLayout.class);
    target.hotLayout = Utils.findRequiredViewAsType(source, R.id.hot_layout, "field 'hotLayout'", LinearLayout.class);
    target.hotSecondLayout = Utils.findRequiredViewAsType(source, R.id.hot_second_layout, "field 'hotSecondLayout'", LinearLayout.class);
    target.llHomeSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_home_search_history, "field 'llHomeSearchHistory'", LinearLayout.class);
    target.homeSearchScroll = Utils.findRequiredViewAsType(source, R.id.house_search_home_scroll, "field 'homeSearchScroll'", NestedScrollView.class);
    target.homeHistoryLayout = Utils.findRequiredViewAsType(source, R.id.search_home_history_layout, "field 'homeHistoryLayout'", RelativeLayout.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.home_search_bar_layout, "field 'barLayout'", RelativeLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchShopsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields stay null until the next bind, so later calls such as
    // setSearchInput cannot reach the old views.
    target.searchHouseCleanAll = null;
    target.actCancel = null;
    target.actInputHouseName = null;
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
