/*
 * Shows location rows, each a map with string keys, in a RecyclerView and hands the tapped row's
 * name and coordinates to a registered listener. The row list is replaced with setItemList,
 * extended with addItemList and emptied with clearData, and each of these redraws the whole list.
 * Binding reads "locationName", "distance" and "locationDesc" from a row. A click reads
 * "locationName", "longitude" and "latitude" from the same row.
 */
package com.miretia.xiaoer_public.creative_center.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;

import java.util.List;
import java.util.Map;

/**
 * Raw adapter type, so onBindViewHolder casts each holder to WhereAreYouHolder; the cast holds
 * because onCreateViewHolder only creates that type.
 */
public class WhereAreYoutAdapter extends RecyclerView.Adapter{


    /**
     * Held by reference, not copied, so addAll and clear change the caller's list; null until
     * first set, which getItemCount reports as zero rows.
     */
    private List<Map<String, Object>> itemList;

    private Context context;

    public WhereAreYoutAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }

    public void setItemList(List<Map<String, Object>> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    public void addItemList(List<Map<String, Object>> data) {
        if (itemList == null) {
            // With no list held yet, data itself becomes the list, and a null data leaves it null.
            setItemList(data);
        } else if (data != null && data.size() > 0) {
            itemList.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void clearData() {
        // Redraws only when there were rows to remove.
        if (itemList != null && itemList.size() > 0) {
            itemList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_address, parent, false);
        return new WhereAreYouHolder(view);
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        Map<String, Object> houseInfo = itemList.get(position);
        WhereAreYouHolder whereAreYouHolder = (WhereAreYouHolder) holder;
        // Values are cast to String, so a row with another type under these keys throws
        // ClassCastException; a missing key gives null, which is treated as empty below.
        String locationName = (String) houseInfo.get("locationName");
        String distance = (String) houseInfo.get("distance");
        String locationDesc = (String) houseInfo.get("locationDesc");

        // The else branches reset the views because holders are recycled; without them a reused
        // row would keep the previous row's text or visibility.
        if (!TextUtils.isEmpty(locationName)){
            whereAreYouHolder.tvLocationName.setText(locationName);
        }else {
            whereAreYouHolder.tvLocationName.setText("");
        }

        if (!TextUtils.isEmpty(distance)){
            whereAreYouHolder.tvDistance.setVisibility(View.VISIBLE);
            // The separator follows the value, so "1.2km" shows as "1.2km | "; when empty the view
            // is GONE and takes no space.
            whereAreYouHolder.tvDistance.setText(distance+" | ");
        }else {
            whereAreYouHolder.tvDistance.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(locationDesc)){
            whereAreYouHolder.tvLocationDesc.setText(locationDesc);
        }else {
            whereAreYouHolder.tvLocationDesc.setText("");
        }

        whereAreYouHolder.item_bg.setOnClickListener(v->{
            // Reads the row again at click time, at the position captured when this row was bound.
            Map<String, Object> stringObjectMap = itemList.get(position);
            String locationName1 = (String) stringObjectMap.get("locationName");
            String longitude = (String) stringObjectMap.get("longitude");
            String latitude = (String) stringObjectMap.get("latitude");
            if (itemClickListener != null) {
                Log.e("TAG","+++++++点击");
                // Latitude is passed before longitude, matching the interface order.
                itemClickListener.onItemClickListener(locationName1,latitude,longitude);
            }else {
                Log.e("TAG","null点击");
            }
        });

    }

    private OnItemClickListener itemClickListener;
    public interface OnItemClickListener  {
        void onItemClickListener(String locationName,String latitude,String longitude);
    }

    public void setOnItemClickListener (OnItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }

    /**
     * Looks up the row's views once per inflated layout so binding does not repeat findViewById.
     */
    public class WhereAreYouHolder extends RecyclerView.ViewHolder {
        TextView tvLocationName, tvDistance, tvLocationDesc;
        RelativeLayout item_bg;
        public WhereAreYouHolder(View itemView) {
            super(itemView);
            tvLocationName = itemView.findViewById(R.id.tv_locationName);
            tvDistance = itemView.findViewById(R.id.tv_distance);
            tvLocationDesc = itemView.findViewById(R.id.tv_locationDesc);
            item_bg = itemView.findViewById(R.id.item_bg);
        }
    }

}
