package com.miretia.xiaoer_public.tourism.layoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that knows which item sits nearest the middle of the list (the current
 * page) and how far it is from the middle, so a scroll listener can center it and report pages.
 */
public class OverFlyingLayoutManager extends LinearLayoutManager {

    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public OnPageChangeListener onPageChangeListener;

    public OverFlyingLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    /** The adapter position of the item nearest the middle; 0 when nothing is laid out. */
    public int getCurrentPosition() {
        View center = findCenterView();
        return center == null ? 0 : getPosition(center);
    }

    /** How far to scroll so the current item's middle meets the list's middle. */
    public int getOffsetToCenter() {
        View center = findCenterView();
        return center == null ? 0 : childCenter(center) - listCenter();
    }

    View findCenterView() {
        View nearest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs(childCenter(child) - listCenter());
            if (distance < best) {
                best = distance;
                nearest = child;
            }
        }
        return nearest;
    }

    int childCenter(View child) {
        return getOrientation() == RecyclerView.HORIZONTAL
                ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2
                : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2;
    }

    int listCenter() {
        return getOrientation() == RecyclerView.HORIZONTAL
                ? getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2
                : getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
    }
}
