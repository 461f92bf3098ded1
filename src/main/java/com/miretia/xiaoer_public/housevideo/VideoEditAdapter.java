/*
 * Keeps extracted frames as Bitmaps in the order they arrive and shows each one as a fixed-width
 * cell of a RecyclerView. addItemVideoInfo appends a frame and notifies only that new position, so
 * the strip grows one cell at a time. Cells get their width once, in onCreateViewHolder, and
 * onBindViewHolder fills them by position.
 */
package com.miretia.xiaoer_public.housevideo;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.databinding.VideoItemBinding;

import java.util.ArrayList;
import java.util.List;

/** The frame strip of the video cutter: one cell of itemWidth pixels per extracted frame. */
public class VideoEditAdapter extends RecyclerView.Adapter<VideoEditAdapter.FrameHolder> {
    private final Context context;
    private final int itemWidth;
    private final List<Bitmap> frames = new ArrayList<>();

    public VideoEditAdapter(Context context, int itemWidth) {
        this.context = context;
        this.itemWidth = itemWidth;
    }

    public void addItemVideoInfo(Bitmap frame) {
        frames.add(frame);
        // The new frame's position is the last index, e.g. the third frame added goes in at 2, so
        // earlier cells are not rebound.
        notifyItemInserted(frames.size() - 1);
    }

    @NonNull
    @Override
    public FrameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VideoItemBinding vb = VideoItemBinding.inflate(LayoutInflater.from(context), parent, false);
        // Overrides whatever width the inflated layout gives the image, so every cell is exactly
        // itemWidth pixels wide.
        ViewGroup.LayoutParams lp = vb.idImage.getLayoutParams();
        lp.width = itemWidth;
        vb.idImage.setLayoutParams(lp);
        return new FrameHolder(vb);
    }

    @Override
    public void onBindViewHolder(@NonNull FrameHolder holder, int position) {
        holder.vb.idImage.setImageBitmap(frames.get(position));
    }

    @Override
    public int getItemCount() {
        return frames.size();
    }

    static class FrameHolder extends RecyclerView.ViewHolder {
        final VideoItemBinding vb;

        FrameHolder(VideoItemBinding vb) {
            super(vb.getRoot());
            this.vb = vb;
        }
    }
}
