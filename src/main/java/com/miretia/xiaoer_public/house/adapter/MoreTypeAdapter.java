/*
 * Shows a list of maps, each with a "name" entry, and highlights at most one row. Callers load
 * rows with addItemList, which also clears the highlight, and then mark a row with setPosition.
 * Both calls trigger a redraw, and getView compares each row's index with the stored position to
 * pick its text colour and background.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;

import java.util.List;
import java.util.Map;

/**
 * @description 区域适配器
 */
public class MoreTypeAdapter extends BaseAdapter {

    private Context context;
    private List<Map<String, Object>> itemList;
    /**
     * Index of the highlighted row. -1 matches no position, so no row is highlighted.
     */
    private int pos = -1;

    public MoreTypeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list, as before the first addItemList call, counts as empty, so no rows are
        // drawn.
        return itemList == null ? 0 : itemList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Map<String, Object> map = itemList.get(position);
        ScreenLeftHolder holder;
        // Inflates a row and caches its TextView in a holder only when the list has no recycled
        // view to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.filter_more_area_item, null);
            holder = new ScreenLeftHolder();
            holder.itemText = convertView.findViewById(R.id.item_text);
            convertView.setTag(holder);
        } else {
            holder = (ScreenLeftHolder) convertView.getTag();
        }
        String name = (String) map.get("name");
        String id = (String) map.get("id");
        holder.itemText.setText(name);
        // Both branches set the colour and the background, because a recycled view may still carry
        // the highlight from the row it showed before.
        if (pos == position) {
            holder.itemText.setTextColor(Color.parseColor("#ff5200"));
            holder.itemText.setBackgroundResource(R.drawable.back_corner2_solidfff0e9);
        } else {
            holder.itemText.setTextColor(Color.parseColor("#333333"));
            holder.itemText.setBackgroundResource(R.drawable.back_select_fff5f5f5_help);
        }
        return convertView;
    }

    public void setPosition(int position) {
        pos = position;
        notifyDataSetChanged();
    }

    public void addItemList(List<Map<String, Object>> list) {
        itemList = list;
        // Clears the highlight, since the old index may point at a different entry, or none, in
        // the new list.
        pos = -1;
        notifyDataSetChanged();
    }

    interface ScreenMap {
        void back(Map<String, Object> map);
    }

    class ScreenLeftHolder {
        TextView itemText;
    }
}
