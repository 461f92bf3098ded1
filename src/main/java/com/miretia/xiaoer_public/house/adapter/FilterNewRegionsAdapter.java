/*
 * Lists region names for a filter and highlights at most one row. addItemList swaps the data and
 * clears the highlight. setPosition moves the highlight, and getView paints each row in either the
 * highlighted or the plain style.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;

import java.util.List;
import java.util.Map;

/**
 * 区域筛选的适配器
 */
public class FilterNewRegionsAdapter extends BaseAdapter {
    private Context context;
    private List<Map<String, Object>> itemList;

    /**
     * -1 means no row is highlighted.
     */
    private int pos = -1;   //表示点击的位置

    public FilterNewRegionsAdapter(Context context) {
        this.context = context;

    }

    /**
     * 设置新的数据并清除选中位置
     *
     * @param itemList ：传进来的集合
     */
    public void addItemList(List<Map<String, Object>> itemList) {
        this.itemList = itemList;
        pos = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count is 0 until addItemList supplies a non-null list, so no rows are drawn before
        // then.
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
    public View getView(final int position, View view, ViewGroup parent) {
        Map<String, Object> map = itemList.get(position);
        ScreenLeftHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.filter_list_left_item, null);
            holder = new ScreenLeftHolder();
            holder.itemText = view.findViewById(R.id.item_text);
            holder.selectImage = view.findViewById(R.id.icon_select_image);
            view.setTag(holder);
        } else {
            holder = (ScreenLeftHolder) view.getTag();
        }
        String name = (String) map.get("name");
        String Id = (String) map.get("id");
        holder.itemText.setText(name);
        // Both branches set color and marker visibility because recycled views may carry the other
        // state. INVISIBLE keeps the marker's space so text does not shift.
        if (pos == position) {
            holder.itemText.setTextColor(Color.parseColor("#ff5200"));
            holder.selectImage.setVisibility(View.VISIBLE);
        } else {
            holder.itemText.setTextColor(Color.parseColor("#333333"));
            holder.selectImage.setVisibility(View.INVISIBLE);
        }

        return view;
    }


    class ScreenLeftHolder {
        TextView itemText;
        ImageView selectImage;

    }


    /**
     * Any value that matches no row, such as -1, leaves every row unhighlighted after the refresh.
     */
    public void setPosition(int mPosition) {
        this.pos = mPosition;
        notifyDataSetChanged();
    }

    interface ScreenMap {
        void back(Map<String, Object> map);
    }


}
