/*
 * Shows media items as fixed-size cells followed by one add cell, and serves as the data side of
 * PicDragHelperCallback. onItemMove and removeItem edit the shared itemList in place, and they
 * renumber or clear each item's itemNO. Positions below itemList.size() are pictures and the
 * position after them is the add cell; getItemCount drops that add cell once MAX_PICS pictures are
 * held. Binding the add cell starts or stops a single repeating animator whose frames go to the
 * EmptyAnimatorListener, and the animator is cancelled when the adapter leaves its RecyclerView.
 */
package com.miretia.xiaoer_public.creative_center.imagetext.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.creative_center.imagetext.activity.DynamicImageTextEditActivity;
import com.miretia.xiaoer_public.creative_center.imagetext.activity.DynamicMediaSelectPicActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The pictures of a note being written, in a row of square cells, followed by an "add" cell while
 * fewer than MAX_PICS are chosen. While no picture is chosen the add cell pulses (the listener of
 * setEmptyAnimatorListener paints each frame). Pictures are reordered and removed by dragging
 * (see PicDragHelperCallback); the list given to setItemList is changed in place.
 */
public class PicMgrAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * With 9 pictures getItemCount leaves out the add cell; with 8 it returns 9.
     */
    public static final int MAX_PICS = 9;
    private static final int TYPE_PIC = 0;
    private static final int TYPE_ADD = 1;

    public interface PicClickListener {
        void onPicClick(View view, int pos);

        void onAddClick(View view);
    }

    public interface EmptyAnimatorListener {
        void onAnimationUpdate(ValueAnimator anim, RecyclerView.ViewHolder holder);
    }

    private final Context context;
    /**
     * Cell width in pixels; the height is derived from it with proportion when a view is created.
     */
    private final int itemSize;
    /**
     * Read only in onCreateViewHolder, so a change affects only cells created after it.
     */
    private float proportion = 1f;
    /**
     * Held by reference, so moves and removals also change the caller's list.
     */
    private List<DynamicMediaSelectPicActivity.MediaItem> itemList = new ArrayList<>();
    private PicClickListener picClickListener;
    private EmptyAnimatorListener emptyAnimatorListener;
    /**
     * At most one pulse runs at a time; startEmptyAnimation cancels any earlier animator first.
     */
    private ValueAnimator emptyAnimator;

    public PicMgrAdapter(Context context, int itemSize) {
        this.context = context;
        this.itemSize = itemSize;
    }

    /** Cell height over width. */
    public float getProportion() {
        return proportion;
    }

    public void setProportion(float proportion) {
        this.proportion = proportion;
    }

    public void setItemList(List<DynamicMediaSelectPicActivity.MediaItem> list) {
        // A null list becomes an empty one, so the other methods can use itemList without null
        // checks.
        itemList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public List<DynamicMediaSelectPicActivity.MediaItem> getItemList() {
        return itemList;
    }

    public void setPicClickListener(PicClickListener listener) {
        this.picClickListener = listener;
    }

    public void setEmptyAnimatorListener(EmptyAnimatorListener listener) {
        this.emptyAnimatorListener = listener;
    }

    public boolean isPicPosition(int position) {
        // Any position at or past the picture count, including the add cell's, is not a picture.
        return position >= 0 && position < itemList.size();
    }

    /** Moves a picture and numbers the pictures in their new order. */
    public void onItemMove(int from, int to) {
        // Moves that involve the add cell or a stale position are ignored.
        if (!isPicPosition(from) || !isPicPosition(to)) {
            return;
        }
        // Adjacent swaps shift every cell in between by one. For example, moving from 0 to 2 on
        // A,B,C gives B,C,A, the same result that notifyItemMoved animates.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(itemList, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(itemList, i, i - 1);
            }
        }
        // Numbers are one-based, so after the move above B is 1, C is 2 and A is 3.
        for (int i = 0; i < itemList.size(); i++) {
            itemList.get(i).itemNO = i + 1;
        }
        notifyItemMoved(from, to);
    }

    /** Removes a picture; the editor renumbers the ones after it. */
    public void removeItem(int position) {
        if (!isPicPosition(position)) {
            return;
        }
        DynamicMediaSelectPicActivity.MediaItem removed = itemList.remove(position);
        // The editor receives the removed item's number before that number is cleared to 0.
        if (context instanceof DynamicImageTextEditActivity) {
            ((DynamicImageTextEditActivity) context).resetSelectNum(removed.itemNO);
        }
        removed.itemNO = 0;
        // A full refresh also rebinds the add cell, which reappears when the count drops from 9 to
        // 8 and starts pulsing when the last picture goes.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return isPicPosition(position) ? TYPE_PIC : TYPE_ADD;
    }

    @Override
    public int getItemCount() {
        // Keeps one extra slot for the add cell until the row is full.
        return itemList.size() < MAX_PICS ? itemList.size() + 1 : itemList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(viewType == TYPE_PIC ? R.layout.item_pic : R.layout.item_pic_add, parent, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = itemSize;
        // For example, itemSize 200 and proportion 1.5 give a 200 by 300 cell; the cast drops any
        // fraction.
        lp.height = (int) (itemSize * proportion);
        view.setLayoutParams(lp);
        return viewType == TYPE_PIC ? new PicViewHolder(view) : new PicAddViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PicViewHolder) {
            PicViewHolder h = (PicViewHolder) holder;
            DynamicMediaSelectPicActivity.MediaItem item = itemList.get(position);
            // Local paths load as files and network paths as URLs. Without a path the item's
            // bitmap is shown, and any pending load is cleared first so it cannot replace that
            // bitmap.
            if (item.imagePath != null && !item.isNetFile()) {
                Glide.with(context).load(new File(item.imagePath)).centerCrop().into(h.imgPic);
            } else if (item.imagePath != null) {
                Glide.with(context).load(item.imagePath).centerCrop().into(h.imgPic);
            } else {
                Glide.with(context).clear(h.imgPic);
                h.imgPic.setImageBitmap(item.imageBitmap);
            }
            h.imgEdit.setVisibility(View.GONE);
            h.itemView.setOnClickListener(v -> {
                if (picClickListener != null) {
                    // The position is read at click time because drags change it after binding.
                    picClickListener.onPicClick(v, h.getAdapterPosition());
                }
            });
        } else {
            PicAddViewHolder h = (PicAddViewHolder) holder;
            h.ivAdd.setImageResource(R.drawable.page_fb_btn_addimg);
            h.itemView.setOnClickListener(v -> {
                if (picClickListener != null) {
                    picClickListener.onAddClick(v);
                }
            });
            // The add cell pulses only while no picture is chosen; otherwise any pulse is stopped
            // and the cell's background is set transparent.
            if (itemList.isEmpty()) {
                startEmptyAnimation(h);
            } else {
                stopEmptyAnimation();
                h.itemView.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    private void startEmptyAnimation(RecyclerView.ViewHolder holder) {
        // Cancelling first keeps a rebind from leaving an older animator running.
        stopEmptyAnimation();
        // Without a listener no animator starts, because its frames would have nowhere to go.
        if (emptyAnimatorListener == null) {
            return;
        }
        // The value runs from 0 to 1 over 800 ms and back again, repeating until
        // stopEmptyAnimation cancels it.
        emptyAnimator = ValueAnimator.ofFloat(0f, 1f);
        emptyAnimator.setDuration(800);
        emptyAnimator.setRepeatCount(ValueAnimator.INFINITE);
        emptyAnimator.setRepeatMode(ValueAnimator.REVERSE);
        emptyAnimator.addUpdateListener(anim -> emptyAnimatorListener.onAnimationUpdate(anim, holder));
        emptyAnimator.start();
    }

    private void stopEmptyAnimation() {
        if (emptyAnimator != null) {
            emptyAnimator.cancel();
            emptyAnimator = null;
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Stops the endless animator so it does not outlive the list.
        stopEmptyAnimation();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public static class PicViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgPic;
        /**
         * Every bind of a picture cell hides this view.
         */
        final ImageView imgEdit;

        PicViewHolder(View itemView) {
            super(itemView);
            imgPic = itemView.findViewById(R.id.img_pic);
            imgEdit = itemView.findViewById(R.id.img_edit);
        }
    }

    public static class PicAddViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivAdd;

        PicAddViewHolder(View itemView) {
            super(itemView);
            ivAdd = itemView.findViewById(R.id.iv_add);
        }
    }
}
