/*
 * Binds the rental search fragment's views. The constructor looks up each id in the inflated view
 * and assigns it, checking its type, to the fragment's package-visible field. unbind clears those
 * fields and the stored target, so a second unbind throws instead of silently succeeding.
 */
package com.miretia.xiaoer_public.function_package.search.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class SearchRentFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses it to detect a repeated call.
     */
    private SearchRentFragment target;

    @UiThread
    public SearchRentFragment_ViewBinding(SearchRentFragment target, View source) {
        this.target = target;

        target.searchHouseCleanAll = Utils.findRequiredViewAsType(source, R.id.search_house_clean_all, "field 'searchHouseCleanAll'", ImageView.class);
        target.llNewSearch = Utils.findRequiredViewAsType(source, R.id.ll_new_search, "field 'llNewSearch'", LinearLayout.class);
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
    @CallSuper
    public void unbind() {
        SearchRentFragment target = this.target;
        // Reading the target into a local and nulling the field first makes any later call fail
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound view so the fragment holds no view references after onDestroyView.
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
        target.llSearchSecondTj = null;
        target.homeSearchScroll = null;
        target.homeHistoryLayout = null;
        target.barLayout = null;
        target.searchLayout = null;
    }
}
