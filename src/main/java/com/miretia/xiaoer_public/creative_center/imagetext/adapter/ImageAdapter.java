/*
 * Shows one image per row from a list of maps by loading each map's "photoUrl" entry into an
 * inflated item layout through Glide.
 */
package com.miretia.xiaoer_public.creative_center.imagetext.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.miretia.dalvinia_public.R;

import java.util.List;
import java.util.Map;

//自定义ImageAdapter继承RecyclerView.Adapter
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
    private final List<Map<String, Object>> itemList;
    /**
     * This is captured from the parent in onCreateViewHolder and then used by Glide in
     * onBindViewHolder, so binding relies on a holder having been created first.
     */
    private Context context;
    
    public ImageAdapter(List<Map<String, Object>> dataList) {
        this.itemList = dataList;
    }
    //自定义的ImageViewHolder,继承RecyclerView.ViewHolder
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(com.netease.nim.demo.R.id.imageView);
        }
    }
    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_text, parent, false);
        return new ImageViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        // The "photoUrl" value is cast to String. A missing key gives null, which is handed to
        // Glide as the source.
        String photoUrl = (String) itemList.get(position).get("photoUrl");
        Glide.with(context)
                .load(photoUrl)
                .into(holder.imageView);
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid shows nothing instead of failing.
        return itemList != null ? itemList.size() : 0;
    }
}
