/*
 * Drives the detail screen's title bar from the list scroll. Near the top it fades the bar over a
 * distance that ScrollToPositionTask measures; further down it keeps the bar opaque and highlights
 * the tab for the current section.
 */
package com.miretia.xiaoer_public.function_package.house.plot;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class ScrollListener extends RecyclerView.OnScrollListener {
    final PlotDetailActivity activity;
    /**
     * Fade distance, 0 until ScrollToPositionTask measures it.
     */
    int pendingScroll = 0;
    int pendingTab = 0;

    ScrollListener(PlotDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // On idle, first applies the offset left by a jump to an earlier tab, then posts
        // ScrollAfterSettleTask for a pending jump to a later tab.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            //静止
            if (activity.scrollOffset != 0) {
                //通过点击滚动下来,静止后补滚的距离
                recyclerView.scrollBy(0, activity.scrollOffset);
                activity.scrollOffset = 0;
            }
            if (1 == activity.pendingScrollState) {
                //通过点击上滑后，停止的动作
                activity.pendingScrollState = 0;
                recyclerView.post(new ScrollAfterSettleTask(this, recyclerView));
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

        if (1 >= firstVisiblePosition) {
            if (pendingScroll == 0) {
                // Measuring is re-posted while the distance is still 0, so a failed measurement is
                // retried on the next scroll event.
                recyclerView.post(new ScrollToPositionTask(this, firstVisiblePosition, layoutManager));
            }
            if (pendingTab == firstVisiblePosition) {
                View compItemView = layoutManager.findViewByPosition(firstVisiblePosition);
                activity.updateTitleAlpha(compItemView, pendingScroll);
            }

            activity.selectTab(0);
        } else {
            activity.titleBar.setAlpha(1);
            int firstCompItem = activity.findScrollTargetPosition(layoutManager);
            // Thresholds 6, 4 and 3 are the list positions onClick scrolls to for tabs 3, 2 and 1.
            if (firstCompItem >= 6) {
                //切换到第四个（周边信息）标签页
                activity.selectTab(3);
            } else if (firstCompItem >= 4) {
                activity.selectTab(2);
            } else if (firstCompItem >= 3) {
                //切换到第二个标签页
                activity.selectTab(1);
            } else {
                activity.selectTab(0);
            }
        }
    }
}
