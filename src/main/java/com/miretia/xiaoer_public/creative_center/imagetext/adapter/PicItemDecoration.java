package com.miretia.xiaoer_public.creative_center.imagetext.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Gap of space pixels between the cells of a horizontal picture row (none after the last). */
public class PicItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public PicItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        outRect.set(0, 0, position >= 0 && position < count - 1 ? space : 0, 0);
    }
}
