/*
 * Lays out a centered, scaled banner on top of OverFlyingLayoutManager's center helpers. An item
 * decoration added on attach spaces the items. After every layout pass and every scroll step,
 * scaleChildren resizes each child by its distance from the list's middle. smoothScrollToPosition
 * runs a scroller that stops with the target centered and whose speed follows moveSpeed; when
 * infinite is on, it wraps the position first.
 */
package com.miretia.xiaoer_public.tourism.layoutmanager;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays out a banner: items side by side with itemSpace pixels between them, the middle one drawn
 * at centerScale and its neighbours shrinking back to full size with their distance. moveSpeed
 * scales the speed of smooth scrolls. With infinite on, scrolling past the last item goes back to
 * the first.
 */
public class BannerLayoutManager extends OverFlyingLayoutManager {

    private int itemSpace;
    private float centerScale = 1f;
    private float moveSpeed = 1f;
    private boolean infinite;

    private final RecyclerView.ItemDecoration spacing = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            // Each item gets half the space on both sides, so two neighbours end up itemSpace
            // apart. With an odd value such as 15 each half is 7, and the gap is 14.
            int half = itemSpace / 2;
            if (getOrientation() == RecyclerView.HORIZONTAL) {
                outRect.set(half, 0, half, 0);
            } else {
                outRect.set(0, half, 0, half);
            }
        }
    };

    public BannerLayoutManager(Context context, int orientation) {
        super(context, orientation);
    }

    public void setItemSpace(int itemSpace) {
        this.itemSpace = itemSpace;
        requestLayout();
    }

    public void setCenterScale(float centerScale) {
        this.centerScale = centerScale;
        requestLayout();
    }

    public void setMoveSpeed(float moveSpeed) {
        // Zero or negative speeds fall back to 1, so the division in calculateSpeedPerPixel never
        // divides by zero or flips sign.
        this.moveSpeed = moveSpeed > 0 ? moveSpeed : 1f;
    }

    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Removing first keeps a repeated attach from adding the decoration twice and doubling the
        // spacing.
        view.removeItemDecoration(spacing);
        view.addItemDecoration(spacing);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Scaling runs after every layout and scroll step so the sizes follow the items as they
        // move.
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        int count = getItemCount();
        if (count == 0) {
            return;
        }
        if (infinite) {
            // Wraps any int into 0..count-1: with 5 items, -1 becomes 4 and 7 becomes 2.
            position = ((position % count) + count) % count;
        }
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // A larger moveSpeed means fewer milliseconds per pixel, so a moveSpeed of 2
                // halves the time of the scroll.
                return super.calculateSpeedPerPixel(displayMetrics) / moveSpeed;
            }

            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Moves the target's middle onto the list's middle whatever the snap preference. A
                // box of 0..1000 and a view at 1200..1500 give 500 - 1350 = -850.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }
        };
        scroller.setTargetPosition(Math.min(position, count - 1));
        startSmoothScroll(scroller);
    }

    private void scaleChildren() {
        // At 1 every child stays full size, so the loop is skipped.
        if (centerScale == 1f) {
            return;
        }
        int center = listCenter();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int size = getOrientation() == RecyclerView.HORIZONTAL ? child.getWidth() : child.getHeight();
            // Distance from the middle measured in item sizes and capped at 1; a child of size 0
            // counts as fully away.
            float ratio = size == 0 ? 1f : Math.min(1f, Math.abs(childCenter(child) - center) / (float) size);
            // Goes from centerScale at the middle to 1 one item size away. With centerScale 1.2
            // and a 300 px item 150 px off center, a ratio of 0.5 gives 1.1.
            float scale = centerScale + (1f - centerScale) * ratio;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
