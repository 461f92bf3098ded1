package com.miretia.xiaoer_public.commonutil.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Cards in a vertical list inset by space at both sides, with space between them and above the first. */
public class WaiterSelectionSpacesItem extends RecyclerView.ItemDecoration {

    private final int space;

    public WaiterSelectionSpacesItem(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = space;
        outRect.right = space;
        outRect.top = position == 0 ? space : 0;
        outRect.bottom = space;
    }
}
