/*
 * Binds eleven views from a source view tree onto fields of a HomeSearchHouseActivity, looking
 * each one up by id and casting it to the field's type. unbind then nulls every one of those
 * fields and drops the target reference. A second unbind on the same instance throws, because the
 * null target marks the bindings as cleared.
 */
package com.miretia.xiaoer_public.function_package.search.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.LoadMoreRecyclerView;

public class HomeSearchHouseActivity_ViewBinding<T extends HomeSearchHouseActivity> implements Unbinder {
  /**
   * This reference is non-null from construction until unbind, and that null state is what the
   * unbind guard checks.
   */
  protected T target;

  @UiThread
  public HomeSearchHouseActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has the wrong class. The
    // quoted field description is used to identify the failing binding.
    target.actCancel = Utils.findRequiredViewAsType(source, R.id.act_cancel, "field 'actCancel'", TextView.class);
    target.actInputHouseName = Utils.findRequiredViewAsType(source, R.id.act_input_house_name, "field 'actInputHouseName'", EditText.class);
    // The result list needs the custom LoadMoreRecyclerView class, while the recent-search list
    // only needs a plain RecyclerView.
    target.rvSearchHouse = Utils.findRequiredViewAsType(source, R.id.rv_search_house, "field 'rvSearchHouse'", LoadMoreRecyclerView.class);
    target.recentSearchList = Utils.findRequiredViewAsType(source, R.id.act_recent_search_list, "field 'recentSearchList'", RecyclerView.class);
    target.emptySearchHistory = Utils.findRequiredViewAsType(source, R.id.act_empty_search_history, "field 'emptySearchHistory'", ImageView.class);
    target.cleanBtn = Utils.findRequiredViewAsType(source, R.id.search_house_clean_all, "field 'cleanBtn'", ImageView.class);
    target.llHomeHot = Utils.findRequiredViewAsType(source, R.id.ll_home_hot, "field 'llHomeHot'", LinearLayout.class);
    target.hotLayout = Utils.findRequiredViewAsType(source, R.id.hot_layout, "field 'hotLayout'", LinearLayout.class);
    target.homeSearchScroll = Utils.findRequiredViewAsType(source, R.id.house_search_home_scroll, "field 'homeSearchScroll'", NestedScrollView.class);
    target.homeHistoryLayout = Utils.findRequiredViewAsType(source, R.id.search_home_history_layout, "field 'homeHistoryLayout'", RelativeLayout.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.home_search_bar_layout, "field 'barLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails fast rather than nulling fields twice, so callers must pair each binding with exactly
    // one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field releases the views from the activity, so they cannot be used after
    // unbinding.
    target.actCancel = null;
    target.actInputHouseName = null;
    target.rvSearchHouse = null;
    target.recentSearchList = null;
    target.emptySearchHistory = null;
    target.cleanBtn = null;
    target.llHomeHot = null;
    target.hotLayout = null;
    target.homeSearchScroll = null;
    target.homeHistoryLayout = null;
    target.barLayout = null;

    // Cleared last so the guard above rejects any later call.
    this.target = null;
  }
}
