/*
 * Feeds a list view with named entries and marks one position as selected with an accent colour
 * and a visible check image. The list arrives later through addItemList, which also resets the
 * selection to the first row, and setPosition moves the selection. Both calls refresh the view;
 * until a list is set the count is zero.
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

public class LeaseTypeAdapter extends BaseAdapter {


    private Context context;

    /**
     * Index of the selected row; it starts at 0 and is not checked against the list size.
     */
    private int pos = 0;

    private List<Map<String, Object>> itemList;

    public LeaseTypeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        if (itemList == null)
            return 0;
        return itemList.size();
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
        // itemList is non-null here because getCount reports zero until addItemList runs, so no
        // rows are requested before then.
        Map<String, Object> itemMap = itemList.get(position);
        // Reuses a recycled row and its tagged holder, and inflates only when no view is offered.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.filter_list_left_item, null);
            holder = new ScreenLeftHolder();
            holder.itemText = convertView.findViewById(R.id.item_text);
            holder.selectImage = convertView.findViewById(R.id.icon_select_image);
            convertView.setTag(holder);
        } else {
            holder = (ScreenLeftHolder) convertView.getTag();
        }
        final String mName = (String) itemMap.get("name");
        final String mId = (String) itemMap.get("id");
        holder.itemText.setText(mName);
        if (pos == position) {
            holder.itemText.setTextColor(Color.parseColor("#ff5200"));
            holder.selectImage.setVisibility(View.VISIBLE);
        } else {
            holder.itemText.setTextColor(Color.parseColor("#333333"));
            // INVISIBLE rather than GONE keeps the image's space, so the text does not shift when
            // the selection changes.
            holder.selectImage.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    class ScreenLeftHolder {
        TextView itemText;
        ImageView selectImage;
    }

    public void setPosition(int position) {
        pos = position;
        notifyDataSetChanged();
    }

    public void addItemList(List<Map<String, Object>> itemList) {
        this.itemList = itemList;
        pos = 0;
        notifyDataSetChanged();
    }

    /**
     * 左item回传
     */
    interface ScreenMap {
        void back(Map<String, Object> map);
    }

}
