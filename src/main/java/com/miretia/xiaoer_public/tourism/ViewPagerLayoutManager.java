/*
 * Makes a RecyclerView page like a pager and tells an OnViewPagerListener about pages. Each scroll
 * step stores its sign in drift. A child-attach listener, added when the manager attaches, reports
 * the first page laid out once, and reports a page release with drift's direction for every child
 * that leaves. onScrollStateChanged reports the page snapped to whenever scrolling goes idle on a
 * new one. Both paths share lastSelected, which keeps a page from being reported twice in a row.
 */
package com.miretia.xiaoer_public.tourism;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that turns its RecyclerView into a full-page pager (one page per swipe,
 * through a PagerSnapHelper) and reports to an OnViewPagerListener: once when the first page is
 * laid out, a page left behind (onPageRelease, with the direction of the swipe), and the page
 * settled on (onPageSelected, with whether it is the last one).
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    /**
     * One helper per manager; once attached it makes every fling and drag end on a whole page.
     */
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    private RecyclerView recyclerView;
    /** The direction of the last scroll: above 0 is towards the next page. */
    private int drift;
    /**
     * Adapter position last reported or first seen. It stays -1 until the first child attaches,
     * which is what lets onInitComplete fire only once.
     */
    private int lastSelected = -1;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        // SnapHelper.attachToRecyclerView throws IllegalStateException when another
        // OnFlingListener is already set, so an existing one is kept and no paging snap is added.
        if (view.getOnFlingListener() == null) {
            snapHelper.attachToRecyclerView(view);
        }
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(attachListener);
        recyclerView = null;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only a settled list is reported; drags and flings still in progress return here.
        if (state != RecyclerView.SCROLL_STATE_IDLE || listener == null) {
            return;
        }
        View snapped = snapHelper.findSnapView(this);
        if (snapped == null) {
            return;
        }
        int position = getPosition(snapped);
        // Settling again on the same page, such as a short drag that snaps back, reports nothing.
        // With 5 items, settling on position 4 passes true for the last page.
        if (position != lastSelected) {
            lastSelected = position;
            listener.onPageSelected(position, position == getItemCount() - 1);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    private final RecyclerView.OnChildAttachStateChangeListener attachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    // Fires only for the very first child while nothing is selected. Storing its
                    // position keeps the first idle settle on that same page from being reported
                    // again through onPageSelected.
                    if (listener != null && getChildCount() == 1 && lastSelected == -1) {
                        lastSelected = getPosition(view);
                        listener.onInitComplete();
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                    if (listener != null && recyclerView != null) {
                        // A drift of 0 counts as forward. The null check skips reports once the
                        // manager has been detached from its RecyclerView.
                        listener.onPageRelease(drift >= 0, getPosition(view));
                    }
                }
            };
}
