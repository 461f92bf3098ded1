/*
 * Binds the view fields of a RentSearchHouseAdapter.DataVH to their views inside the row, through
 * ButterKnife's runtime Unbinder contract. The constructor assigns each field by ID, and unbind
 * clears them and drops the holder reference. Unbinding twice throws, since the first call leaves
 * target null.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class RentSearchHouseAdapter$DataVH_ViewBinding implements Unbinder {
  private RentSearchHouseAdapter.DataVH target;

  public RentSearchHouseAdapter$DataVH_ViewBinding(RentSearchHouseAdapter.DataVH target,
      View source) {
    this.target = target;

    // Throws if a view is missing or of the wrong type, naming the field in the message.
    target.tvItemProjectName = Utils.findRequiredViewAsType(source, R.id.tv_item_project_name, "field 'tvItemProjectName'", TextView.class);
    target.houseType = Utils.findRequiredViewAsType(source, R.id.search_house_type, "field 'houseType'", TextView.class);
    target.houseAddress = Utils.findRequiredViewAsType(source, R.id.search_house_address, "field 'houseAddress'", TextView.class);
    target.searchHouseStatus = Utils.findRequiredViewAsType(source, R.id.search_house_status, "field 'searchHouseStatus'", TextView.class);
    target.searchHousePrice = Utils.findRequiredViewAsType(source, R.id.search_house_price, "field 'searchHousePrice'", TextView.class);
    target.searchType = Utils.findRequiredViewAsType(source, R.id.search_type, "field 'searchType'", TextView.class);
    target.llHouseInfo = Utils.findRequiredViewAsType(source, R.id.ll_house_info, "field 'llHouseInfo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RentSearchHouseAdapter.DataVH target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemProjectName = null;
    target.houseType = null;
    target.houseAddress = null;
    target.searchHouseStatus = null;
    target.searchHousePrice = null;
    target.searchType = null;
    target.llHouseInfo = null;
  }
}
