/*
 * Finds the holder's two TextViews by id in the row view when constructed, requiring each to exist
 * with the right type. unbind nulls both fields and works only once.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class SRSearchHouseAdapter$DataVH_ViewBinding implements Unbinder {
  private SRSearchHouseAdapter.DataVH target;

  public SRSearchHouseAdapter$DataVH_ViewBinding(SRSearchHouseAdapter.DataVH target, View source) {
    this.target = target;

    target.tvItemProjectName = Utils.findRequiredViewAsType(source, R.id.tv_item_project_name, "field 'tvItemProjectName'", TextView.class);
    // tvCounts is bound from the view whose id is search_img_enter.
    target.tvCounts = Utils.findRequiredViewAsType(source, R.id.search_img_enter, "field 'tvCounts'", TextView.class);
  }

  @Override
  public void unbind() {
    SRSearchHouseAdapter.DataVH target = this.target;
    // Calling unbind again after the fields were cleared throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemProjectName = null;
    target.tvCounts = null;
  }
}
