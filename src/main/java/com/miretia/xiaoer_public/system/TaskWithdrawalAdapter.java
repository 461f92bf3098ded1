/*
 * Backs the withdrawal-amount grid with a single-choice list of option maps, each read for its
 * "name" amount and its "id". The chosen id sits in mSelectedList; the constructor selects the
 * first option, and each cell click replaces the choice, redraws the grid and reports name and id
 * to the hosting TaskWithdrawalActivity through getPayMoney. The context passed in must be that
 * activity, since it is cast to it.
 */
package com.miretia.xiaoer_public.system;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.ui.CommonMapListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TaskWithdrawalAdapter extends CommonMapListAdapter {

    // 保存id
    private List<String> mSelectedList = new ArrayList<>();

    public TaskWithdrawalAdapter(Context context, List<Map<String, Object>> items) {
        super(context, items);
        this.context = context;
        // Throws on an empty list, since the first entry is read to preselect it.
        mSelectedList.add((String) items.get(0).get("id"));
        ((TaskWithdrawalActivity) context).getPayMoney((String) items.get(0).get("name"), (String) items.get(0).get("id"));
    }

    private Context context;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Map<String, Object> item = getItems().get(position);
        ViewHolder uiHolder;
        if (convertView == null) {
            uiHolder = new ViewHolder();
            convertView = getInflater().inflate(R.layout.item_task_withdrawal, null);
            uiHolder.tvPrice = convertView.findViewById(R.id.tv_vip_price);
            uiHolder.vip_select_img = convertView.findViewById(R.id.vip_select_img);
            convertView.setTag(uiHolder);
        } else {
            uiHolder = (ViewHolder) convertView.getTag();
        }
        String name = (String) item.get("name");
        uiHolder.tvPrice.setText(name + "元");

        String id = (String) item.get("id");
        if (mSelectedList.contains(id)) {
            uiHolder.vip_select_img.setBackgroundResource(R.drawable.page_tx_txje_img_orange);
            uiHolder.tvPrice.setTextColor(Color.WHITE);
        } else {
            uiHolder.vip_select_img.setBackgroundResource(R.drawable.page_tx_txje_img_gray);
            uiHolder.tvPrice.setTextColor(Color.BLACK);
        }

        // Stores the position as the cell's view id so the shared listener can find the item;
        // recycled cells get their new position on every bind.
        convertView.setId(position);
        // 设置点击事件
        convertView.setOnClickListener(listener);
        return convertView;
    }

    class ViewHolder {
        public TextView tvPrice;
        public ImageView vip_select_img;
    }

    /**
     * A single listener serves every cell.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            String myPrice = (String) getItems().get(id).get("name");
            String myPayId = (String) getItems().get(id).get("id");
            // Clearing before adding keeps the selection single; notifyDataSetChanged then
            // repaints the old cell gray and the new one orange.
            mSelectedList.clear();
            mSelectedList.add(myPayId);
            notifyDataSetChanged();
            ((TaskWithdrawalActivity) context).getPayMoney(myPrice, myPayId);
        }
    };
}
