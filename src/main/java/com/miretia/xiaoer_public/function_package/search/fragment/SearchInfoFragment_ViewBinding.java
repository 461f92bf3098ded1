/*
 * Connects SearchInfoFragment's view fields to views of the inflated layout: the constructor finds
 * each view by id and casts it to its field's type, and unbind sets every one of those fields back
 * to null.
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

/**
 * Created through ButterKnife.bind in the fragment's onCreateView and kept by the fragment as its
 * Unbinder, which is released in onDestroyView.
 */
public class SearchInfoFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
     */
    private SearchInfoFragment target;

    public SearchInfoFragment_ViewBinding(SearchInfoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException when the id is missing from
        // source or the view has another type, and the quoted field name goes into that message,
        // so a layout lacking any of these ids fails at bind time.
        target.searchHouseCleanAll = Utils.findRequiredViewAsType(source, R.id.search_house_clean_all, "field 'searchHouseCleanAll'", ImageView.class);
        target.llSearchSecond = Utils.findRequiredViewAsType(source, R.id.ll_search_second, "field 'llSearchSecond'", LinearLayout.class);
        target.actCancel = Utils.findRequiredViewAsType(source, R.id.act_cancel, "field 'actCancel'", TextView.class);
        target.actInputHouseName = Utils.findRequiredViewAsType(source, R.id.act_input_house_name, "field 'actInputHouseName'", EditText.class);
        target.rvSearchHouse = Utils.findRequiredViewAsType(source, R.id.rv_search_house, "field 'rvSearchHouse'", RecyclerView.class);
        target.emptySearchHistory = Utils.findRequiredViewAsType(source, R.id.act_empty_search_history, "field 'emptySearchHistory'", ImageView.class);
        target.llHomeHot = Utils.findRequiredViewAsType(source, R.id.ll_home_hot, "field 'llHomeHot'", LinearLayout.class);
        target.llNewSearchTj = Utils.findRequiredViewAsType(source, R.id.ll_new_search_tj, "field 'llNewSearchTj'", LinearLayout.class);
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
        SearchInfoFragment target = this.target;
        // A second unbind call throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to the destroyed view hierarchy; any
        // read of these fields after onDestroyView sees null.
        target.searchHouseCleanAll = null;
        target.llSearchSecond = null;
        target.actCancel = null;
        target.actInputHouseName = null;
        target.rvSearchHouse = null;
        target.emptySearchHistory = null;
        target.llHomeHot = null;
        target.llNewSearchTj = null;
        target.hotLayout = null;
        target.hotSecondLayout = null;
        target.llHomeSearchHistory = null;
        target.homeSearchScroll = null;
        target.homeHistoryLayout = null;

        target.barLayout = null;
        target.searchLayout = null;
    }
}
