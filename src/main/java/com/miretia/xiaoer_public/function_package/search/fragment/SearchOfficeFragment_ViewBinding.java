/*
 * Binds the twelve annotated view fields of SearchOfficeFragment to views found by id in the
 * inflated layout, and clears them again in unbind(). The fragment gets this binding through
 * ButterKnife.bind in onCreateView and calls unbind() from onDestroyView, so the fields are
 * non-null only between those two callbacks.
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

public class SearchOfficeFragment_ViewBinding implements Unbinder {
  private SearchOfficeFragment target;

  /**
   * Each lookup throws if the id is missing from source or names a view of another type, so the
   * layout must contain all twelve ids for onCreateView to succeed.
   */
  public SearchOfficeFragment_ViewBinding(SearchOfficeFragment target, View source) {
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
    // Clearing target before the fields are nulled makes a repeated unbind() throw
    // IllegalStateException, so the fragment must call it only once per view.
    SearchOfficeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the constructor set, leaving the fragment's bound fields null
    // until the next bind.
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
