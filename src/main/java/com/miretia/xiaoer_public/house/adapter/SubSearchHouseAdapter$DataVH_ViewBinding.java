/*
 * Binds a SubSearchHouseAdapter.DataVH holder to its row view by looking up, by id, the title,
 * category and address TextViews plus the address container. unbind nulls those four fields again.
 * A missing id, or a view of another type, makes the lookup throw with the field name.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class SubSearchHouseAdapter$DataVH_ViewBinding implements Unbinder {
  private SubSearchHouseAdapter.DataVH target;

  public SubSearchHouseAdapter$DataVH_ViewBinding(SubSearchHouseAdapter.DataVH target, View source) {
    this.target = target;

    target.tvItemProjectName = Utils.findRequiredViewAsType(source, R.id.tv_item_project_name, "field 'tvItemProjectName'", TextView.class);
    target.houseType = Utils.findRequiredViewAsType(source, R.id.search_house_type, "field 'houseType'", TextView.class);
    target.houseAddress = Utils.findRequiredViewAsType(source, R.id.search_house_address, "field 'houseAddress'", TextView.class);
    target.llHouseInfo = Utils.findRequiredViewAsType(source, R.id.ll_house_info, "field 'llHouseInfo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SubSearchHouseAdapter.DataVH target = this.target;
    // Unbinding works once: target is cleared first, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemProjectName = null;
    target.houseType = null;
    target.houseAddress = null;
    target.llHouseInfo = null;
  }
}
