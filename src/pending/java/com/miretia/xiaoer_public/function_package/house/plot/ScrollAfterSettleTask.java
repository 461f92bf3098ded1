/*
 * Finishes a tab jump toward later items once ScrollListener sees the list settle. It measures the
 * item just before the activity's pendingPosition and scrolls until that item's bottom, and so the
 * target's top, sits on the line below the title bar.
 */
package com.miretia.xiaoer_public.function_package.house.plot;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class ScrollAfterSettleTask implements Runnable {
    final ScrollListener listener;
    final RecyclerView recyclerView;

    ScrollAfterSettleTask(ScrollListener listener, RecyclerView recyclerView) {
        this.listener = listener;
        this.recyclerView = recyclerView;
    }

    @Override
    public void run() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        View compItemView = layoutManager.findViewByPosition(listener.activity.pendingPosition - 1);
        int itemHeight = compItemView.getHeight();
        int itemTop = compItemView.getTop();
        int itemParentSpaceUsed = itemHeight + itemTop;
        // Example: an item bottom of 900 with the line at 333 scrolls by 567.
        int delta = itemParentSpaceUsed - listener.activity.scrollThreshold - listener.activity.statusBarHeight;
        recyclerView.scrollBy(0, delta);
    }
}
