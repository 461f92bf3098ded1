/*
 * Connects the four view fields of SecondSearchHouseAdapter.DataVH to the views with matching ids
 * in a row, and sets them back to null on unbind.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class SecondSearchHouseAdapter$DataVH_ViewBinding implements Unbinder {
  private SecondSearchHouseAdapter.DataVH target;

  public SecondSearchHouseAdapter$DataVH_ViewBinding(SecondSearchHouseAdapter.DataVH target,
                                                     View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class, and the quoted
    // field name appears in that error.
    target.tvItemProjectName = Utils.findRequiredViewAsType(source, R.id.tv_item_project_name, "field 'tvItemProjectName'", TextView.class);
    target.houseType = Utils.findRequiredViewAsType(source, R.id.search_house_type, "field 'houseType'", TextView.class);
    target.houseAddress = Utils.findRequiredViewAsType(source, R.id.search_house_address, "field 'houseAddress'", TextView.class);
    target.llHouseInfo = Utils.findRequiredViewAsType(source, R.id.ll_house_info, "field 'llHouseInfo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SecondSearchHouseAdapter.DataVH target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemProjectName = null;
    target.houseType = null;
    target.houseAddress = null;
    target.llHouseInfo = null;
  }
}
