/*
 * Shows place suggestions from one of two sources, Baidu map PoiInfo or TencentPoiInfo, in a
 * single RecyclerView list. A boolean decides which list the count, bind and clear steps use.
 * setItemList and setTencentItemList switch that mode and drop the other list. The add methods
 * append to the list of their own kind, or start it through its setter when it is null. Each bind
 * reads name, address and coordinates from the active item type and passes them as strings to the
 * click listener.
 */
package com.miretia.xiaoer_public.creative_center.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.creative_center.model.TencentPoiInfo;

import java.util.List;

public class SugAdapter extends RecyclerView.Adapter {
    
    private Context context;
    private List<PoiInfo> itemList;
    private List<TencentPoiInfo> tencentItemList;
    private OnItemClickListener itemClickListener;
    /**
     * Only the two set methods change this flag, and each one nulls the other list, so at most one
     * list is non-null after either setter runs.
     */
    private boolean useTencentMap = false;
    
    public SugAdapter(Context context) {
        this.context = context;
    }
    
    @Override
    public int getItemCount() {
        if (useTencentMap) {
            return tencentItemList != null ? tencentItemList.size() : 0;
        }
        return itemList != null ? itemList.size() : 0;
    }
    
    /**
     * Switches to Baidu mode, keeps the given list by reference, and redraws the whole list; a
     * null list shows zero rows.
     */
    public void setItemList(List<PoiInfo> list) {
        this.useTencentMap = false;
        this.itemList = list;
        this.tencentItemList = null;
        this.notifyDataSetChanged();
    }
    
    public void setTencentItemList(List<TencentPoiInfo> list) {
        this.useTencentMap = true;
        this.tencentItemList = list;
        this.itemList = null;
        this.notifyDataSetChanged();
    }
    
    /**
     * A null Baidu list, whether never set or dropped by setTencentItemList, is handed to
     * setItemList, which also switches the mode. Otherwise a non-empty list is appended to the
     * list object given earlier, so the caller who passed that object sees the same change.
     */
    public void addItemList(List<PoiInfo> list) {
        if (this.itemList == null) {
            setItemList(list);
        } else {
            if (list != null && list.size() > 0) {
                this.itemList.addAll(list);
                this.notifyDataSetChanged();
            }
        }
    }
    
    public void addTencentItemList(List<TencentPoiInfo> list) {
        if (this.tencentItemList == null) {
            setTencentItemList(list);
        } else {
            if (list != null && list.size() > 0) {
                this.tencentItemList.addAll(list);
                this.notifyDataSetChanged();
            }
        }
    }
    
    /**
     * Empties only the active list in place and leaves the mode unchanged. It skips the redraw
     * when there is nothing to remove.
     */
    public void clearData() {
        if (useTencentMap) {
            if (tencentItemList != null && tencentItemList.size() > 0) {
                tencentItemList.clear();
                notifyDataSetChanged();
            }
        } else {
            if (itemList != null && itemList.size() > 0) {
                itemList.clear();
                notifyDataSetChanged();
            }
        }
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(context).inflate(R.layout.sub_list_item, parent, false);
        return new SugHolder(listItem);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SugHolder sugHolder = (SugHolder) holder;
        
        final String name;
        final String address;
        final String latitude;
        final String longitude;
        
        // Both sources give coordinates that String.valueOf turns into text, so 39.9 becomes
        // "39.9" before it reaches the listener.
        if (useTencentMap) {
            TencentPoiInfo info = tencentItemList.get(position);
            name = info.getName();
            address = info.getAddress();
            latitude = String.valueOf(info.getLatitude());
            longitude = String.valueOf(info.getLongitude());
        } else {
            PoiInfo info = itemList.get(position);
            name = info.name;
            address = info.address;
            LatLng latLng = info.getLocation();
            latitude = String.valueOf(latLng.latitude);
            longitude = String.valueOf(latLng.longitude);
        }
        
        sugHolder.tvLocationName.setText(name);
        // A null address shows as empty text, while the name is passed through as it is.
        sugHolder.tvLocationDesc.setText(address != null ? address : "");
        
        // The listener field is read when the click happens, so a listener set after binding still
        // receives clicks.
        sugHolder.item_bg.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClickListener(name, latitude, longitude);
            }
        });
    }
    
    public class SugHolder extends RecyclerView.ViewHolder {
        
        TextView tvLocationName;
        TextView tvDistance;
        TextView tvLocationDesc;
        RelativeLayout item_bg;
        
        public SugHolder(View itemView) {
            super(itemView);
            
            tvLocationName = itemView.findViewById(R.id.tv_locationName);
            tvDistance = itemView.findViewById(R.id.tv_distance);
            tvLocationDesc = itemView.findViewById(R.id.tv_locationDesc);
            item_bg = itemView.findViewById(R.id.item_bg);
            
        }
    }
    
    public interface OnItemClickListener {
        void onItemClickListener(String name, String latitude, String longitude);
    }
    
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
