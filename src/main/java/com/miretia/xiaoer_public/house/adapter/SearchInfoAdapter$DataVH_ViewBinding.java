/*
 * Wires the four view fields of a SearchInfoAdapter row holder, including the address text, to the
 * children of its row view, and releases them again on unbind.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class SearchInfoAdapter$DataVH_ViewBinding implements Unbinder {
  private SearchInfoAdapter.DataVH target;

  /**
   * Each lookup throws, naming the field, if its id is not found under source or the view has
   * another class, so the row layout must contain all four views.
   */
  public SearchInfoAdapter$DataVH_ViewBinding(SearchInfoAdapter.DataVH target, View source) {
    this.target = target;

    target.tvItemProjectName = Utils.findRequiredViewAsType(source, R.id.tv_item_project_name, "field 'tvItemProjectName'", TextView.class);
    target.houseType = Utils.findRequiredViewAsType(source, R.id.search_house_type, "field 'houseType'", TextView.class);
    target.houseAddress = Utils.findRequiredViewAsType(source, R.id.search_house_address, "field 'houseAddress'", TextView.class);
    target.llHouseInfo = Utils.findRequiredViewAsType(source, R.id.ll_house_info, "field 'llHouseInfo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchInfoAdapter.DataVH target = this.target;
    // Unbinding works once: the first call nulls target, so any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemProjectName = null;
    target.houseType = null;
    target.houseAddress = null;
    target.llHouseInfo = null;
  }
}
