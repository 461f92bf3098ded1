/*
 * Lists report options taken from maps holding "id" and "name" strings, with at most one row
 * marked as chosen by the index pos. A tap does not change pos: the row only hands its id, name
 * and position to the OnItemClickListener. The caller then marks the choice with setPosition,
 * which redraws every row.
 */
package com.miretia.xiaoer_public.creative_center.video.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;

import java.util.List;
import java.util.Map;

public class VideoReportingAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<Map<String,Object>> itemList;
    /**
     * -1 means no row is marked.
     */
    private int pos = -1;

    public VideoReportingAdapter(Context context){
        this.context=context;
    }

    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItemList(List<Map<String,Object>> itemList){
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list given to setItemList, so that list grows too. A null or empty batch
     * changes nothing.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void addItemList(List<Map<String,Object>> itemList){
        if(null == this.itemList){
            setItemList(itemList);
        }else if(null != itemList && 0 < itemList.size()){
            this.itemList.addAll(itemList);
            notifyDataSetChanged();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setPosition(int pos){
        this.pos = pos;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_reporting,parent,false);
        return new SugHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Both map values are cast to String, so a value of another type under these keys throws
        // ClassCastException here.
        Map<String,Object> obj= itemList.get(position);
        SugHolder mHolder = (SugHolder) holder;
        String id = (String) obj.get("id");
        String name = (String) obj.get("name");

        mHolder.item.setText(name);
        if(pos == position){
            mHolder.itemIv.setImageResource(R.drawable.btn_selected_shop);
        }else{
            mHolder.itemIv.setImageResource(R.drawable.btn_null_shop);
        }
        // The lambda keeps this bind's position. Every list change and setPosition rebinds all
        // rows, so the value is current.
        mHolder.item_bg.setOnClickListener(view -> {
            if(itemClickListener != null){
                itemClickListener.onItemClickListener(id,name,position);
            }
        });
    }

    public class SugHolder extends RecyclerView.ViewHolder {
        RelativeLayout item_bg;
        TextView item;
        ImageView itemIv;
        public SugHolder(@NonNull View itemView) {
            super(itemView);
            item =itemView.findViewById(R.id.screen_item);
            itemIv = itemView.findViewById(R.id.adapter_report_image);
            item_bg = itemView.findViewById(R.id.item_bg);
        }
    }


    public interface OnItemClickListener {
        void onItemClickListener(String id,String name,int position);
    }

    /**
     * 设置点击事件
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private OnItemClickListener itemClickListener;
}
