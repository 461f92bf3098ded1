/*
 * Butter Knife binding for the house search activity: the constructor resolves each required view
 * by id from the source view and assigns it, cast to its declared type, into the activity's
 * fields. unbind() nulls the same fields and may run only once per binding.
 */
package com.miretia.xiaoer_public.function_package.search.house;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public class SearchHouseActivity_ViewBinding implements Unbinder {
  private SearchHouseActivity target;

  public SearchHouseActivity_ViewBinding(SearchHouseActivity target, View source) {
    this.target = target;

    // If an id is absent, or its view is of another class, findRequiredViewAsType fails and its
    // error names the field from the quoted string.
    target.actCancel = Utils.findRequiredViewAsType(source, R.id.act_cancel, "field 'actCancel'", TextView.class);
    target.actInputHouseName = Utils.findRequiredViewAsType(source, R.id.act_input_house_name, "field 'actInputHouseName'", EditText.class);
    target.rvSearchHouse = Utils.findRequiredViewAsType(source, R.id.rv_search_house, "field 'rvSearchHouse'", RecyclerView.class);
    // The refresh wrapper is the project's BaseSwipeRefreshLayout, so the layout must use that
    // class for this id.
    target.refreshSearchHouse = Utils.findRequiredViewAsType(source, R.id.refresh_search_house, "field 'refreshSearchHouse'", BaseSwipeRefreshLayout.class);
    target.recentSearchList = Utils.findRequiredViewAsType(source, R.id.act_recent_search_list, "field 'recentSearchList'", RecyclerView.class);
    target.recentSearchLL = Utils.findRequiredViewAsType(source, R.id.act_recent_search_ll, "field 'recentSearchLL'", LinearLayout.class);
    // In this layout the empty-history view is a TextView.
    target.emptySearchHistory = Utils.findRequiredViewAsType(source, R.id.act_empty_search_history, "field 'emptySearchHistory'", TextView.class);
    // The field name differs from its id: cleanBtn is bound to search_house_clean_all.
    target.cleanBtn = Utils.findRequiredViewAsType(source, R.id.search_house_clean_all, "field 'cleanBtn'", ImageView.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.search_house_bar_layout, "field 'barLayout'", RelativeLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.priceNoMsgText = Utils.findRequiredViewAsType(source, R.id.price_search_no_msg_text, "field 'priceNoMsgText'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchHouseActivity target = this.target;
    // A second unbind throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is reset so the activity holds no views after unbinding.
    target.actCancel = null;
    target.actInputHouseName = null;
    target.rvSearchHouse = null;
    target.refreshSearchHouse = null;
    target.recentSearchList = null;
    target.recentSearchLL = null;
    target.emptySearchHistory = null;
    target.cleanBtn = null;
    target.barLayout = null;
    target.rlSearch = null;
    target.priceNoMsgText = null;
  }
}
