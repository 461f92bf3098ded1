/*
 * Shows office search results as a list of names and reports a tapped row's name, region, plate
 * name and officeId to a MyClick callback. Only the item section of HeaderViewRecyclerAdapter is
 * used: the header and footer counts are zero, and their create and bind methods do nothing.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;

import java.util.List;
import java.util.Map;

public class OfficeSearchAdapter extends HeaderViewRecyclerAdapter {

    private List<Map<String, Object>> items;
    private Context context;
    /**
     * Must be set through setMyClick before any row is tapped, because each row's listener calls
     * it directly.
     */
    private OfficeSearchAdapter.MyClick myClick;

    public OfficeSearchAdapter.MyClick getMyClick() {
        return myClick;
    }

    public void setMyClick(OfficeSearchAdapter.MyClick myClick) {
        this.myClick = myClick;
    }

    public OfficeSearchAdapter(Context context, List<Map<String, Object>> items) {

        this.context = context;
        this.items = items;
    }

    @Override
    public int getHeaderViewCount() {
        return 0;
    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }

    /**
     * The row count is read from the list passed to the constructor, so that list must not be
     * null.
     */
    @Override
    public int getItemViewCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_office_search, null);
        RecyclerView.ViewHolder holder = new OfficeVH(view);
        return holder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        OfficeVH vh = (OfficeVH) holder;
        // Each map value is cast to String, so these keys must hold Strings or be absent. Only
        // name is shown; the other three values go only to the callback.
        Map<String, Object> map = items.get(position);
        String plateName = (String) map.get("plateName");
        String officeId = (String) map.get("officeId");
        String regionName = (String) map.get("regionName");
        String name = (String) map.get("name");
        vh.tvOfficeSearchTitle.setText(name);
        // The listener captures this row's four values at bind time, so a recycled holder reports
        // the row it was bound to last.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myClick.getContent(name,regionName,plateName,officeId);
            }
        });
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Receives the tapped row's values; comName gets the map's name entry.
     */
    public interface MyClick {
        void getContent(String comName, String region, String plateName, String officeId);
    }

    class OfficeVH extends RecyclerView.ViewHolder {
        TextView tvOfficeSearchTitle;

        public OfficeVH(View view) {
            super(view);
            tvOfficeSearchTitle = view.findViewById(R.id.tv_adapter_office_search);
        }
    }
}
