/*
 * Lists hot projects as rows of names and opens the new-house detail screen for the tapped
 * project. It extends HeaderViewRecyclerAdapter but declares no header or footer rows, so every
 * row comes from items, and each map in items supplies projectId, projectName and type as strings.
 */
package com.miretia.xiaoer_public.function_package.search.house;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.house.adapter.HeaderViewRecyclerAdapter;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;

import java.util.List;
import java.util.Map;

public class SearchHotAdapter extends HeaderViewRecyclerAdapter {

    private Context mContext;
    /**
     * The list is kept as passed, not copied, so the caller's later changes show after a notify.
     */
    private List<Map<String, Object>> items;

    public SearchHotAdapter(Context mContext, List<Map<String, Object>> items) {
        this.mContext = mContext;
        this.items = items;
    }

    @Override
    public int getHeaderViewCount() {
        // No header rows: the header create hook returns null and the bind hook does nothing.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerViewType) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getFooterViewCount() {
        // Footers are absent in the same way.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerViewType) {
        return null;
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemViewCount() {
        // The row count equals the number of maps in items.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int itemViewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_search_hot_item, null);
        return new HotViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HotViewHolder viewHolder1 = (HotViewHolder) viewHolder;
        Map<String, Object> map = items.get(position);
        // The three values are read at bind time and captured by the click listener, so a tap
        // sends the data bound to this row.
        final String projectId = (String) map.get("projectId");
        final String projectName = (String) map.get("projectName");
        final String type = (String) map.get("type");

        viewHolder1.tvHotProjectName.setText(projectName);

        viewHolder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击事件：跳转到新房详情
                Intent intent = new Intent(mContext, NewHouseDetailActivity.class);
                intent.putExtra("projectId", projectId);
                // The map's type key is passed on under the name projectType.
                intent.putExtra("projectType", type);
                intent.putExtra("projectName", projectName);
                mContext.startActivity(intent);
            }
        });
    }


    class HotViewHolder extends RecyclerView.ViewHolder {
        TextView tvHotProjectName;

        public HotViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding does not repeat findViewById.
            tvHotProjectName = itemView.findViewById(R.id.tv_hot_project);
        }
    }


}
