/*
 * Fills a RecyclerView with label and value rows, one per entry of dataTemp, with no header or
 * footer rows. The value comes from dataTemp at the row's position. The label comes from one of
 * two fixed label arrays, picked by type. An empty value is shown as a fixed placeholder text.
 */
package com.miretia.agent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;

public class InfoAdapter extends HeaderViewRecyclerAdapter<RecyclerView.ViewHolder> {
    private String[] beds = {"要求", "方式"};
    /**
     * Seven labels, used when type is "4".
     */
    private String[] offices = {"名  称", "面  积", "楼  层", "类  型", "装  修", "物业费", "地  址"};
    /**
     * Seven labels, used for any other type, including null.
     */
    private String[] alls = {"厅室", "面积", "装修", "楼层", "方式", "朝向", "类型"};
    private Context context;
    /**
     * Row values, read by position; the row count is its length.
     */
    private String[] dataTemp;
    private String type;

    public InfoAdapter(Context context, String[] dataTemp, String type) {
        this.context = context;
        this.dataTemp = dataTemp;
        this.type = type;
    }

    @Override
    public int getItemViewCount() {
        return dataTemp.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_info, null);
        return new AllocationHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder is always an AllocationHolder, since onCreateItemViewHolder builds only that
        // type.
        AllocationHolder allocationHolder = (AllocationHolder) holder;
        String data = dataTemp[position];
        // The label is taken by position from offices for type "4" and from alls for any other
        // type, so dataTemp may hold at most 7 entries.
        if ("4".equals(type)) {
            allocationHolder.adapter_info_require.setText(offices[position]);
        } else {
            allocationHolder.adapter_info_require.setText(alls[position]);
        }

        // Covers both null and "" values, so no row shows a blank value.
        if (TextUtils.isEmpty(data)) {
            data = "暂无资料";
        }
        allocationHolder.adapter_info_describe.setText(data);
    }

    @Override
    public int getFooterViewCount() {
        // No footer or header rows are reported, and the matching create and bind methods below
        // return null or do nothing.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getHeaderViewCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Holds the label view and the value view of one row.
     */
    public class AllocationHolder extends RecyclerView.ViewHolder {
        TextView adapter_info_require;
        TextView adapter_info_describe;

        public AllocationHolder(View view) {
            super(view);
            adapter_info_require = view.findViewById(R.id.adapter_info_require);
            adapter_info_describe = view.findViewById(R.id.adapter_info_describe);
        }
    }


}
