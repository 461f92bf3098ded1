/*
 * Wires a ShopsSearchHouseAdapter.DataVH holder to its row view. The constructor looks up the
 * title, category and address TextViews by id and stores them in the holder, and unbind releases
 * them. A missing view, or one of another type, makes the lookup throw with the field name.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class ShopsSearchHouseAdapter$DataVH_ViewBinding implements Unbinder {
  private ShopsSearchHouseAdapter.DataVH target;

  public ShopsSearchHouseAdapter$DataVH_ViewBinding(ShopsSearchHouseAdapter.DataVH target,
      View source) {
    this.target = target;

    target.tvItemProjectName = Utils.findRequiredViewAsType(source, R.id.tv_item_project_name, "field 'tvItemProjectName'", TextView.class);
    target.houseType = Utils.findRequiredViewAsType(source, R.id.search_house_type, "field 'houseType'", TextView.class);
    target.houseAddress = Utils.findRequiredViewAsType(source, R.id.search_house_address, "field 'houseAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopsSearchHouseAdapter.DataVH target = this.target;
    // Unbinding works once: target is cleared first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemProjectName = null;
    target.houseType = null;
    target.houseAddress = null;
  }
}
