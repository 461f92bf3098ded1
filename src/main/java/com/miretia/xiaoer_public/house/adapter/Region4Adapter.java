/*
 * Shows a list of names from maps, with at most one row highlighted through pos. getView reuses
 * rows via a holder kept in the view tag, styles the row at pos with white text on an orange
 * background, and every other row with dark text on white. addItemList replaces the data but
 * leaves pos as it is, so the caller sets or clears the highlight with setPosition.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;

import java.util.List;
import java.util.Map;

public class Region4Adapter extends BaseAdapter {
    private Context context;
    /**
     * Index of the highlighted row; -1 means none.
     */
    private int pos = -1;

    // Map键存String   id   name
    private List<Map<String, Object>> itemList;

    public Region4Adapter(Context context) {
        this.context = context;
    }


    /**
     * Keeps pos, so the same index stays highlighted in the new list until setPosition changes it.
     */
    public void addItemList(List<Map<String, Object>> itemList2) {
        this.itemList = itemList2;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView and getItem, which read itemList directly, are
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
        // New rows inflate the layout and cache the text, icon and background views in a holder;
        // recycled rows reuse it from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.screen_left_item, null);
            mHolder = new ScreenLeftHolder();
            mHolder.item = convertView.findViewById(R.id.screen_item);
            mHolder.itemIv = convertView.findViewById(R.id.adapter_report_image);
            mHolder.item_bg = convertView.findViewById(R.id.item_bg);

            convertView.setTag(mHolder);
        } else {
            mHolder = (ScreenLeftHolder) convertView.getTag();
        }

        // 获取数据
        String name = (String) item.get("name");
        String id = (String) item.get("id");
        mHolder.item.setText(name);
        // Each branch sets the text colour, icon visibility and background, so recycled rows carry
        // no earlier styling; the icon stays hidden in both states.
        if (pos == arg0) {
            mHolder.item.setTextColor(Color.parseColor("#ffffffff"));
            mHolder.itemIv.setVisibility(View.INVISIBLE);
            mHolder.item_bg.setBackgroundColor(Color.parseColor("#FF702C"));


        } else {
            mHolder.item.setTextColor(Color.parseColor("#333333"));
            mHolder.itemIv.setVisibility(View.INVISIBLE);
            mHolder.item_bg.setBackgroundColor(Color.parseColor("#ffffffff"));
        }
        return convertView;
    }

    class ScreenLeftHolder {
        TextView item;
        ImageView itemIv;
        RelativeLayout item_bg;
    }

    /**
     * Passing -1, or any index outside the list, leaves every row unhighlighted.
     */
    public void setPosition(int position) {
        pos = position;
        notifyDataSetChanged();
    }

    interface ScreenMap {
        public void back(Map<String, Object> item);
    }
}
