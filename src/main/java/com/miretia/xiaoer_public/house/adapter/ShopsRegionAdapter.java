/*
 * Renders list rows that each show a map's "name" value, with a trailing arrow shown only when the
 * adapter was built with isRegion true. Rows are recycled through convertView and a holder kept in
 * the view's tag, so the arrow visibility is set again on every call.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.ui.CommonMapListAdapter;

import java.util.List;
import java.util.Map;

public class ShopsRegionAdapter extends CommonMapListAdapter {

	private boolean isRegion;

	public ShopsRegionAdapter(Context context, List<Map<String, Object>> items, boolean isRegion1) {
		super(context, items);
		isRegion = isRegion1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	Map<String, Object> map = getItems().get(position);
        ShopRegionViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ShopRegionViewHolder();
            convertView = getInflater().inflate(R.layout.shops_region_item_layout, null);
            viewHolder.shops_region_item_region = convertView.findViewById(R.id.shops_region_item_region);
            viewHolder.shops_region_item_arrow = convertView.findViewById(R.id.shops_region_item_arrow);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ShopRegionViewHolder) convertView.getTag();
        }

		// This VISIBLE is overwritten by the branch below, so the arrow's final state depends only
		// on isRegion.
		viewHolder.shops_region_item_arrow.setVisibility(View.VISIBLE);
        viewHolder.shops_region_item_region.setText((String) map.get("name"));
		if (isRegion) {
			viewHolder.shops_region_item_arrow.setVisibility(View.VISIBLE);
		} else {
			viewHolder.shops_region_item_arrow.setVisibility(View.GONE);
		}
        return convertView;
    }


	/**
	 * Caches the two looked-up views so findViewById runs only when a row is first inflated.
	 */
	class ShopRegionViewHolder {
		public TextView shops_region_item_region;
		public ImageView shops_region_item_arrow;
	}
  
}
