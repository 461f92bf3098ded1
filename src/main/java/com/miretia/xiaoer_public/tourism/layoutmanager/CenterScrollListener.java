/*
 * Snaps an OverFlyingLayoutManager's list to the nearest centered item when scrolling stops, and
 * forwards scroll state and page selection to the manager's page listener. A flag separates the
 * idle state reached by its own centering scroll from one reached by the user, so selection is
 * reported once, after centering.
 */
package com.miretia.xiaoer_public.tourism.layoutmanager;

import androidx.recyclerview.widget.RecyclerView;

public class CenterScrollListener extends RecyclerView.OnScrollListener {

    /**
     * 标记当前滚动是否由自动居中触发
     */
    private boolean mAutoSet = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The cast throws ClassCastException if the RecyclerView uses another layout manager.
        final OverFlyingLayoutManager layoutManager = ((OverFlyingLayoutManager) recyclerView.getLayoutManager());

        final OverFlyingLayoutManager.OnPageChangeListener onPageChangeListener = layoutManager.onPageChangeListener;

        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrollStateChanged(newState);
        }

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (mAutoSet) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(layoutManager.getCurrentPosition());
                }
                mAutoSet = false;
                return;
            } else {
                // 停下时，调整Item到中心点
                int d = layoutManager.getOffsetToCenter();
                if (d != 0) {
                    if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
                        recyclerView.smoothScrollBy(0, d);
                    } else {
                        recyclerView.smoothScrollBy(d, 0);
                    }
                    // Set after the scroll call so that any SETTLING report the call triggers,
                    // which clears the flag, cannot undo it; the next idle state then reports the
                    // selection.
                    mAutoSet = true;
                } else {
                    if (onPageChangeListener != null) {
                        onPageChangeListener.onPageSelected(layoutManager.getCurrentPosition());
                    }
                    mAutoSet = false;
                }
            }
        } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
            mAutoSet = false;
        }
    }
}
