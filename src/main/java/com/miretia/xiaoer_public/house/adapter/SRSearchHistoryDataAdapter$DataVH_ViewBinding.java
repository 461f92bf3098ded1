/*
 * Looks up the holder's two TextViews in the row view by id at construction, and fails if either
 * view is absent or of the wrong type. unbind nulls both fields and can run only once.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class SRSearchHistoryDataAdapter$DataVH_ViewBinding implements Unbinder {
  private SRSearchHistoryDataAdapter.DataVH target;

  public SRSearchHistoryDataAdapter$DataVH_ViewBinding(SRSearchHistoryDataAdapter.DataVH target,
      View source) {
    this.target = target;

    target.tvItemProjectName = Utils.findRequiredViewAsType(source, R.id.tv_item_project_name, "field 'tvItemProjectName'", TextView.class);
    // The count field is bound from the view with id search_img_enter.
    target.tvCounts = Utils.findRequiredViewAsType(source, R.id.search_img_enter, "field 'tvCounts'", TextView.class);
  }

  @Override
  public void unbind() {
    SRSearchHistoryDataAdapter.DataVH target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemProjectName = null;
    target.tvCounts = null;
  }
}
