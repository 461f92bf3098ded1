/*
 * Backs the single-choice decoration filter list: each map in itemList gives a name shown in one
 * text row, and pos marks the highlighted row. addItemList loads entries and clears the highlight,
 * setPosition marks one row, and both redraw the list.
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
 * 筛选栏装修左侧显示适配器
 */
public class MoreRenovationAdapter extends BaseAdapter{
    private Context context;
    private List<Map<String, Object>> itemList;
    /**
     * -1 means no row is highlighted, since list positions start at 0.
     */
    private int pos=-1;

    public MoreRenovationAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Stays 0 until addItemList supplies a list, so no row is built before data exists.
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
        ScreenLeftHolder holder;
        LayoutInflater inflate;
        Map<String, Object> map = itemList.get(position);
        // Inflates and finds the text view only for a new row; a recycled row carries its holder
        // in the tag.
        if(convertView==null){
            inflate = LayoutInflater.from(context);
            convertView = inflate.inflate(R.layout.filter_more_area_item, null);
            holder = new ScreenLeftHolder();
            holder.itemText = convertView.findViewById(R.id.item_text);
            convertView.setTag(holder);
        }else{
            holder = (ScreenLeftHolder) convertView.getTag();
        }
        // name must be a String or absent; another type throws ClassCastException.
        String name = (String) map.get("name");
        String id = (String) map.get("id");
        holder.itemText.setText(name);

        if (pos==position){//选中的文字变为橙色，不选则文字变为黑色
            holder.itemText.setTextColor(Color.parseColor("#ff5200"));
            holder.itemText.setBackgroundResource(R.drawable.back_corner2_solidfff0e9);
        }else {
            // The unselected colour and background are set explicitly so a recycled row loses the
            // highlight of the row it showed before.
            holder.itemText.setTextColor(Color.parseColor("#333333"));
            holder.itemText.setBackgroundResource(R.drawable.back_select_fff5f5f5_help);
        }

        return convertView;
    }

    class ScreenLeftHolder{
        TextView itemText;

    }

    /**
     * Any int is accepted; a value outside the list simply matches no row.
     */
    public void setPosition(int position){
        pos=position;
        notifyDataSetChanged();//刷新数据
    }

    /**
     * 设置item的数据
     * @param itemList
     */
    public void addItemList(List<Map<String, Object>> itemList){
        this.itemList=itemList;
        // Clearing the index keeps a choice from the old list from marking a different entry in
        // the new one.
        pos=-1;
        notifyDataSetChanged();//刷新数据
    }

    /**
     * Callback shape for handing back one entry's map.
     */
    interface ScreenMap{
        void back(Map<String, Object> map);
    }
}
