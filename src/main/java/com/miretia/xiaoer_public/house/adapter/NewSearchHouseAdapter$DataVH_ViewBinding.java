/*
 * Wires the six view fields of NewSearchHouseAdapter.DataVH to the views of one row and clears
 * them again. The constructor looks up each id in source and casts it to TextView or
 * RelativeLayout, failing if a view is missing or of another type. unbind sets every field back to
 * null so the holder stops referring to the views.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class NewSearchHouseAdapter$DataVH_ViewBinding implements Unbinder {
  private NewSearchHouseAdapter.DataVH target;

  public NewSearchHouseAdapter$DataVH_ViewBinding(NewSearchHouseAdapter.DataVH target, View source) {
    this.target = target;

    target.tvItemProjectName = Utils.findRequiredViewAsType(source, R.id.tv_item_project_name, "field 'tvItemProjectName'", TextView.class);
    target.houseType = Utils.findRequiredViewAsType(source, R.id.search_house_type, "field 'houseType'", TextView.class);
    target.houseAddress = Utils.findRequiredViewAsType(source, R.id.search_house_address, "field 'houseAddress'", TextView.class);
    target.searchHouseStatus = Utils.findRequiredViewAsType(source, R.id.search_house_status, "field 'searchHouseStatus'", TextView.class);
    target.searchHousePrice = Utils.findRequiredViewAsType(source, R.id.search_house_price, "field 'searchHousePrice'", TextView.class);
    target.llHouseInfo = Utils.findRequiredViewAsType(source, R.id.ll_house_info, "field 'llHouseInfo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewSearchHouseAdapter.DataVH target = this.target;
    // The target is dropped before the fields are cleared, so a second unbind call fails here
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemProjectName = null;
    target.houseType = null;
    target.houseAddress = null;
    target.searchHouseStatus = null;
    target.searchHousePrice = null;
    target.llHouseInfo = null;
  }
}
