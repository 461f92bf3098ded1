/*
 * Turns taps and long presses on a RecyclerView into callbacks that receive the touched item's
 * view holder. Every touch event that reaches the listener is fed to a gesture detector. Its
 * single-tap and long-press handlers find the child under the finger and call onItemClick or
 * onItemLongClick. Both hooks are empty here, so the behaviour comes from a subclass that
 * overrides them.
 */
package com.miretia.xiaoer_public.minefunction;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

public class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetectorCompat mGestureDetector;
    private RecyclerView mRecyclerView;

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
        mGestureDetector = new GestureDetectorCompat(mRecyclerView.getContext(), new ItemTouchHelperGestureListener());
    }

    public void onItemClick(RecyclerView.ViewHolder vh) {

    }

    public void onItemLongClick(RecyclerView.ViewHolder vh) {

    }

    // 点击事件监听器
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent ev) {
        mGestureDetector.onTouchEvent(ev);
        // Returning false lets the RecyclerView keep handling the gesture, such as scrolling,
        // while the detector only watches it.
        return false;
    }
    // 触摸事件监听器
    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
    }
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    private class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A tap in empty space finds no child and calls nothing, but the tap is still reported
            // as handled.
            View childView = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
            if (childView != null) {
                RecyclerView.ViewHolder vh = mRecyclerView.getChildViewHolder(childView);
                if (vh != null) {
                    onItemClick(vh);
                }
            }
            return true;
        }
        /**
         * 长按
         */
        @Override
        public void onLongPress(MotionEvent e) {
            View childView = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
            if (childView != null) {
                RecyclerView.ViewHolder vh = mRecyclerView.getChildViewHolder(childView);
                if (vh != null) {
                    onItemLongClick(vh);
                }
            }
        }
    }
}
