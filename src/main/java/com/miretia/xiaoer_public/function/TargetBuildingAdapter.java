/*
 * Shows a list of maps as rows of time, project name, analyst name and cooperation status. Tapping
 * a row opens NewHouseDetailActivity with that row's project id, type and name. The adapter
 * reports no header or footer rows and returns null from the header and footer factories. Only the
 * item methods do real work.
 */
package com.miretia.xiaoer_public.function;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.house.adapter.HeaderViewRecyclerAdapter;
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity;

import java.util.List;
import java.util.Map;

public class TargetBuildingAdapter  extends HeaderViewRecyclerAdapter {
    private Context context;
    /**
     * Each map is read by key and its values are cast to String, so a non-String value under a
     * read key throws ClassCastException at bind time.
     */
    private List<Map<String, Object>> mItems;
    /**
     * Zero header rows, which matches the null returned by onCreateHeaderViewHolder.
     */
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

    @Override
    public int getItemViewCount() {
        // A null list is treated as empty, so the list shows no rows instead of throwing.
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root element's layout_* attributes from
        // act_target_building_list are not applied to the row.
        View view = LayoutInflater.from(context).inflate(R.layout.act_target_building_list,null);
        return new TargetBuildingViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        Map<String, Object> item = mItems.get(position);
        // The cast relies on every item holder coming from onCreateItemViewHolder, which always
        // creates a TargetBuildingViewHolder.
        TargetBuildingViewHolder targetBuildingViewHolder = (TargetBuildingViewHolder)holder;
        targetBuildingViewHolder.act_target_building_time.setText((String)item.get("addTime"));//时间
        targetBuildingViewHolder.act_target_building_project.setText((String)item.get("projectName"));//项目名称
        targetBuildingViewHolder.act_target_building_analyst.setText((String)item.get("analystName"));//分析师名称
        // Only the exact string "1" shows the cooperating label; a value of "0", any other string
        // or a missing key (null) shows the ended label.
        if("1".equals((String)item.get("cooperation"))){
            targetBuildingViewHolder.act_target_building_status.setText("合作中");//合作状态
        }else{
            targetBuildingViewHolder.act_target_building_status.setText("合作结束");//合作状态
        }
        // The values are copied into locals that the listener captures; a new listener is set on
        // every bind, so a recycled row opens the project it currently shows.
        String projectId=(String)item.get("projectId");
        String projectType=(String)item.get("projectType");
        String projectName=(String)item.get("projectName");
        targetBuildingViewHolder.act_target_building_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras keys projectId, projectType and projectName match the map keys they
                // are read from.
                Intent intent = new Intent(context, NewHouseDetailActivity.class);
                intent.putExtra("projectId",projectId);
                intent.putExtra("projectType",projectType);
                intent.putExtra("projectName",projectName);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show up
     * only after the adapter is notified.
     */
    public TargetBuildingAdapter(Context context,List<Map<String, Object>> mItems) {
        this.context = context;
        this.mItems = mItems;
    }
    /**
     * Looks up its five views once when the holder is created, so binding only sets text and the
     * click listener.
     */
    class TargetBuildingViewHolder extends RecyclerView.ViewHolder {
        TextView act_target_building_time;
        TextView act_target_building_project;
        TextView act_target_building_analyst;
        TextView act_target_building_status;
        RelativeLayout act_target_building_all;

        TargetBuildingViewHolder(View view) {
            super(view);
            act_target_building_time = view.findViewById(R.id.act_target_building_time);
            act_target_building_project = view.findViewById(R.id.act_target_building_project);
            act_target_building_analyst = view.findViewById(R.id.act_target_building_analyst);
            act_target_building_status = view.findViewById(R.id.act_target_building_status);
            act_target_building_all = view.findViewById(R.id.act_target_building_all);
        }
    }
}
