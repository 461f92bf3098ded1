/*
 * Butter Knife binding for the search result holder. The constructor finds the seven required
 * views by id and assigns them to the holder, throwing if any is missing or has another type.
 * unbind nulls each field and the target; a second call throws IllegalStateException because the
 * target is already cleared.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class HomeSearchHouseAdapter$DataVH_ViewBinding implements Unbinder {
  private HomeSearchHouseAdapter.DataVH target;

  @UiThread
  public HomeSearchHouseAdapter$DataVH_ViewBinding(HomeSearchHouseAdapter.DataVH target,
      View source) {
    this.target = target;

    // Each lookup passes the field name so that a failed lookup names the field in its error
    // message.
    target.tvItemProjectName = Utils.findRequiredViewAsType(source, R.id.tv_item_project_name, "field 'tvItemProjectName'", TextView.class);
    target.houseType = Utils.findRequiredViewAsType(source, R.id.search_house_type, "field 'houseType'", TextView.class);
    target.houseAddress = Utils.findRequiredViewAsType(source, R.id.search_house_address, "field 'houseAddress'", TextView.class);
    target.searchHouseStatus = Utils.findRequiredViewAsType(source, R.id.search_house_status, "field 'searchHouseStatus'", TextView.class);
    target.searchHousePrice = Utils.findRequiredViewAsType(source, R.id.search_house_price, "field 'searchHousePrice'", TextView.class);
    target.searchType = Utils.findRequiredViewAsType(source, R.id.search_type, "field 'searchType'", TextView.class);
    target.llHouseInfo = Utils.findRequiredViewAsType(source, R.id.ll_house_info, "field 'llHouseInfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSearchHouseAdapter.DataVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails at the check above.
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
