/*
 * Shows photos with captions as RecyclerView rows, with no header or footer rows. Tapping a row
 * opens SinglePhotoActivity with the whole list, the tapped position and the
 * HARDBOUND_DETAIL_PHOTOS type.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.function_package.house.secondhand.SinglePhotoActivity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class HardboundRoomDetailAdapter extends HeaderViewRecyclerAdapter {
    private List<Map<String, Object>> items;
    private Context context;
    /**
     * Sent as the "type" extra so the photo screen can tell which list it received.
     */
    public static final int HARDBOUND_DETAIL_PHOTOS = 7;

    public HardboundRoomDetailAdapter(List<Map<String, Object>> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemViewCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row
        // RecyclerView-compatible layout params, and RecyclerView adds it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.v_item, parent, false);
        return new HardVH(view);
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
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        HardVH vh = (HardVH) holder;
        Map<String, Object> map = items.get(position);
        // Hidden on every bind, so recycled rows never show it.
        vh.ivGone.setVisibility(View.GONE);
        // The caption is read from the "discribe" key exactly as written; a different key spelling
        // in the data yields a null caption.
        String describe = (String) map.get("discribe");
        String url = (String) map.get("url");
        DownloadPictureHelper.getInstance().downPic(context, url, vh.ivPic);
        vh.tvTitle.setText(describe);
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SinglePhotoActivity.class);
                // The cast requires the runtime list to be Serializable, and its maps and values
                // must serialize too, or passing the extra fails.
                intent.putExtra("list", (Serializable) items);
                intent.putExtra("position", position);
                intent.putExtra("type", HARDBOUND_DETAIL_PHOTOS);
                // This starts the activity on the given context without a new-task flag, so an
                // Activity context is expected.
                context.startActivity(intent);
            }
        });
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

    class HardVH extends RecyclerView.ViewHolder {
        ImageView ivGone;
        ImageView ivPic;
        TextView tvTitle;

        public HardVH(View itemView) {
            super(itemView);
            ivGone = itemView.findViewById(R.id.iv_angle);
            ivPic = itemView.findViewById(R.id.pic);
            // This id comes from the butterknife library's R class, not the app's R.
            tvTitle = itemView.findViewById(butterknife.R.id.text);
        }
    }
}
