/*
 * Adds space to the right of every item except the last adapter position, so gaps fall only
 * between items.
 */
package com.miretia.xiaoer_public.commonutil.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Gaps of space between the items of a horizontal list (none after the last). */
public class SpacesItemAboutDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemAboutDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // With 3 items and space 8, items 0 and 1 get 8 px on their right and item 2 gets 0.
        outRect.right = position == count - 1 ? 0 : space;
    }
}
