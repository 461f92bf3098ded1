/*
 * Puts space to the right of every item and also to the left of the first, so the strip has equal
 * gaps at both ends and between items.
 */
package com.miretia.xiaoer_public.commonutil.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A horizontal strip of cards: space before the first card and after every card. */
public class SpacesItemDecorationComprehensive extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemDecorationComprehensive(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With space 10 and 3 items the strip reads 10, item 0, 10, item 1, 10, item 2, 10.
        outRect.left = position == 0 ? space : 0;
        outRect.right = space;
    }
}
