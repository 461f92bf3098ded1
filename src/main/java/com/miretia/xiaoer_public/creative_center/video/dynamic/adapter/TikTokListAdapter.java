/*
 * Binds each TiktokBean of a shared list to a grid cell showing its cover, loaded through Glide
 * with a placeholder, and its title. A tap starts TikTok2Activity with the bean's id and the
 * cell's adapter position. That activity uses the position as the start page when the id is not
 * found in its first batch.
 */
package com.miretia.xiaoer_public.creative_center.video.dynamic.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.miretia.dalvinia_public.R;
import com.miretia.dalvinia_public.databinding.ItemTiktokListBinding;
import com.miretia.xiaoer_public.creative_center.video.dynamic.TikTok2Activity;
import com.miretia.xiaoer_public.creative_center.video.dynamic.bean.TiktokBean;

import java.util.List;

/**
 * Grid of video covers with their titles; a tap opens the swipe feed at that video.
 */
public class TikTokListAdapter extends RecyclerView.Adapter<TikTokListAdapter.ListHolder> {
    /**
     * Kept by reference; a null list counts as empty.
     */
    private final List<TiktokBean> data;
    private final Context context;

    public TikTokListAdapter(List<TiktokBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public ListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListHolder(ItemTiktokListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ListHolder holder, int position) {
        TiktokBean bean = data.get(position);
        Glide.with(context).load(bean.coverImgUrl).placeholder(R.drawable.page_list_img_jzz).into(holder.vb.ivThumb);
        holder.vb.tvTitle.setText(bean.title);
        // The bean is captured at bind time, while the position is read at click time, after any
        // later changes to the list.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, TikTok2Activity.class)
                .putExtra("id", bean.id)
                .putExtra("index", holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells.
        return data == null ? 0 : data.size();
    }

    static class ListHolder extends RecyclerView.ViewHolder {
        final ItemTiktokListBinding vb;

        ListHolder(ItemTiktokListBinding vb) {
            super(vb.getRoot());
            this.vb = vb;
        }
    }
}
