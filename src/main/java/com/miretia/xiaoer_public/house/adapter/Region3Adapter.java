/*
 * Shows a list of names from maps, with at most one item highlighted. getView puts each map's name
 * in a cached TextView and styles the item at pos with orange text and the selected background,
 * and every other item with grey text and the normal one. setPosition moves the highlight, and
 * addItemList swaps the data and clears the highlight, so a new list starts with nothing selected.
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

public class Region3Adapter extends BaseAdapter {
    private Context context;
    /**
     * Index of the highlighted item; -1 means none.
     */
    private int pos = -1;

    // Map键存String   id   name
    private List<Map<String, Object>> itemList;

    public Region3Adapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list gives zero items, so getView and getItem, which read itemList directly, are
        // only reached after addItemList.
        return itemList == null ? 0 : itemList.size();
    }

    @Override
    public Object getItem(int arg0) {
        return itemList.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // The position doubles as the item id.
        return arg0;
    }

    @Override
    public View getView(int arg0, View convertView, ViewGroup arg2) {
        ScreenLeftHolder mHolder = null;
        Map<String, Object> item = itemList.get(arg0);
        // New views are inflated and their TextView cached in a holder; recycled views take the
        // holder from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.filter_list_gv_item, null);
            mHolder = new ScreenLeftHolder();
            mHolder.itemText = convertView.findViewById(R.id.item_text);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ScreenLeftHolder) convertView.getTag();
        }

        // 获取数据
        String name = (String) item.get("name");
        String id = (String) item.get("id");
        mHolder.itemText.setText(name);
        // Both branches set the text colour and the background, so a recycled view never keeps an
        // earlier highlight.
        if (pos == arg0) {
            mHolder.itemText.setTextColor(Color.parseColor("#ff5200"));
            mHolder.itemText.setBackgroundResource(R.drawable.back_corner2_solidfff0e9);
        } else {
            mHolder.itemText.setTextColor(Color.parseColor("#333333"));
            mHolder.itemText.setBackgroundResource(R.drawable.back_select_fff5f5f5_help);

        }
        return convertView;
    }

    class ScreenLeftHolder {
        TextView itemText;
    }

    public void setPosition(int position) {
        pos = position;
        notifyDataSetChanged();
    }

    public void addItemList(List<Map<String, Object>> itemList2) {
        this.itemList = itemList2;
        // Resetting the selection stops an old index from highlighting an unrelated entry in the
        // new list.
        pos = -1;
        notifyDataSetChanged();
    }

    interface ScreenMap {
        public void back(Map<String, Object> item);
    }
}
