/*
 * Lists license entries (licenseId, dyTime, dyDesc) in a RecyclerView through
 * HeaderViewRecyclerAdapter, with zero headers and footers, so only item rows appear. The size
 * field switches between a collapsed view showing at most the first entry and an expanded view
 * showing all entries. setSize redraws everything with notifyDataSetChanged.
 */
package com.miretia.xiaoer_public.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.house.adapter.HeaderViewRecyclerAdapter;

import java.util.List;
import java.util.Map;

public class BasicInfoAdapter extends HeaderViewRecyclerAdapter {
    private Context context;
    private List<Map<String, Object>> items;
    /**
     * Acts as a flag, not a limit: 1 means collapsed, and any other value shows every item.
     */
    private int size = 1;

    public BasicInfoAdapter(Context context, List<Map<String, Object>> items) {
        this.context = context;
        this.items = items;
    }

    public void setSize(int size) {
        this.size = size;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_basic_info, parent, false);
        return new BasicViewHolder(inflate);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        BasicViewHolder basicViewHolder = (BasicViewHolder) holder;
        Map<String, Object> map = items.get(position);
        // A missing licenseId gives null, and the indexOf call below then throws.
        String licenseId = (String) map.get("licenseId");
        String time = (String) map.get("dyTime");
        String build = (String) map.get("dyDesc");
        // break the line right after "第"
        int index = licenseId.indexOf("第") + 1;
        // For "A第123号" the index is 2, giving "A第\n123号". Without "第" the index is 0, so the
        // newline is put before the whole id.
        String substring = licenseId.substring(0, index) + "\n" + licenseId.substring(index);
        basicViewHolder.tvBuild.setText(build);
        basicViewHolder.tvTime.setText(time);
        basicViewHolder.tvLicense.setText(substring);
    }

    @Override
    public int getItemViewCount() {
        // In collapsed mode the count is 1, or 0 when items is empty.
        if (size != 1) {
            // For example, size 5 with 10 items still returns 10, because only the value 1 limits
            // the count.
            return items.size();
        }
        return Math.min(size, items.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getHeaderViewCount() {
        return 0;
    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }

    class BasicViewHolder extends RecyclerView.ViewHolder {
        TextView tvBuild;
        TextView tvLicense;
        TextView tvTime;

        public BasicViewHolder(View itemView) {
            super(itemView);
            tvBuild = itemView.findViewById(R.id.tv_build);
            tvLicense = itemView.findViewById(R.id.tv_license);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
