/*
 * Wires the three annotated views of a search-history row holder to their layout ids, and nulls
 * them again on unbind. Butterknife's findRequiredViewAsType throws if a view is missing or of the
 * wrong type. unbind clears its target first, so a second call throws IllegalStateException.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class SearchHistoryDataAdapter$DataVH_ViewBinding implements Unbinder {
  private SearchHistoryDataAdapter.DataVH target;

  public SearchHistoryDataAdapter$DataVH_ViewBinding(SearchHistoryDataAdapter.DataVH target,
      View source) {
    this.target = target;

    target.tvItemProjectName = Utils.findRequiredViewAsType(source, R.id.tv_item_project_name, "field 'tvItemProjectName'", TextView.class);
    target.houseType = Utils.findRequiredViewAsType(source, R.id.search_house_type, "field 'houseType'", TextView.class);
    target.imgEnter = Utils.findRequiredViewAsType(source, R.id.search_img_enter, "field 'imgEnter'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchHistoryDataAdapter.DataVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemProjectName = null;
    target.houseType = null;
    target.imgEnter = null;
  }
}
