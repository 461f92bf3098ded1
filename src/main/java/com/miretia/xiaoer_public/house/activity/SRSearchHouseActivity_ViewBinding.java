/*
 * Connects each view field of SRSearchHouseActivity to its view in the layout by id, and clears
 * those fields again on unbind. The one-argument constructor searches the activity window's decor
 * view. The two-argument constructor searches any root view it is given.
 */
package com.miretia.xiaoer_public.house.activity;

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

public class SRSearchHouseActivity_ViewBinding implements Unbinder {
  private SRSearchHouseActivity target;

  public SRSearchHouseActivity_ViewBinding(SRSearchHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception that names the field if the id is missing from the layout
   * or the view has a different type. So all nine views must exist in the inflated layout before
   * this constructor is called.
   */
  public SRSearchHouseActivity_ViewBinding(SRSearchHouseActivity target, View source) {
    this.target = target;

    target.actCancel = Utils.findRequiredViewAsType(source, R.id.act_cancel, "field 'actCancel'", TextView.class);
    target.actInputHouseName = Utils.findRequiredViewAsType(source, R.id.act_input_house_name, "field 'actInputHouseName'", EditText.class);
    target.rvSearchHouse = Utils.findRequiredViewAsType(source, R.id.rv_search_house, "field 'rvSearchHouse'", RecyclerView.class);
    target.refreshSearchHouse = Utils.findRequiredViewAsType(source, R.id.refresh_search_house, "field 'refreshSearchHouse'", BaseSwipeRefreshLayout.class);
    target.recentSearchList = Utils.findRequiredViewAsType(source, R.id.act_recent_search_list, "field 'recentSearchList'", RecyclerView.class);
    target.recentSearchLL = Utils.findRequiredViewAsType(source, R.id.act_recent_search_ll, "field 'recentSearchLL'", LinearLayout.class);
    target.emptySearchHistory = Utils.findRequiredViewAsType(source, R.id.act_empty_search_history, "field 'emptySearchHistory'", TextView.class);
    target.cleanBtn = Utils.findRequiredViewAsType(source, R.id.search_house_clean_all, "field 'cleanBtn'", ImageView.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.search_house_bar_layout, "field 'barLayout'", RelativeLayout.class);
  }

  /**
   * Sets every bound field to null so the activity no longer holds references to the views.
   * Clearing target first makes a second call throw instead of running again.
   */
  @Override
  public void unbind() {
    SRSearchHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actCancel = null;
    target.actInputHouseName = null;
    target.rvSearchHouse = null;
    target.refreshSearchHouse = null;
    target.recentSearchList = null;
    target.recentSearchLL = null;
    target.emptySearchHistory = null;
    target.cleanBtn = null;
    target.barLayout = null;
  }
}
