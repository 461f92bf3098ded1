/*
 * Measures, after layout, how far the list must scroll for the title bar to turn opaque, stores
 * that in the listener and applies the current alpha.
 */
package com.miretia.xiaoer_public.function_package.house.plot;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

class ScrollToPositionTask implements Runnable {
    final ScrollListener listener;
    final int position;
    final LinearLayoutManager layoutManager;

    ScrollToPositionTask(ScrollListener listener, int firstVisiblePosition, LinearLayoutManager layoutManager) {
        this.listener = listener;
        this.position = firstVisiblePosition;
        this.layoutManager = layoutManager;
    }

    @Override
    public void run() {
        listener.pendingTab = position;
        View compItemView = layoutManager.findViewByPosition(position);
        if (compItemView == null) {
            return;
        }
        // A hidden item is skipped, and the next one is measured instead.
        if (compItemView.getVisibility() != View.VISIBLE) {
            compItemView = layoutManager.findViewByPosition(position + 1);
            if (compItemView == null) {
                return;
            }
            listener.pendingScroll = compItemView.getHeight() - listener.activity.statusBarHeight - listener.activity.titleBarHeight - listener.activity.tabHeight;
        } else if (position == 0) {
            listener.pendingScroll = compItemView.getHeight() - listener.activity.statusBarHeight;
        } else {
            listener.pendingScroll = compItemView.getHeight() - listener.activity.statusBarHeight - listener.activity.titleBarHeight - listener.activity.tabHeight;
        }
        listener.activity.updateTitleAlpha(compItemView, listener.pendingScroll);
    }
}
