package com.miretia.xiaoer_public.commonutil.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A list that asks for the next page when it is scrolled to its last item: the listener's
 * onLoadMore runs once, and no more until the page has been marked done (loadMoreComplete,
 * notifyLoadMoreFinish or loadFinished). setHaveMoreData(false) stops the asking; startLoading
 * marks a load the screen started itself.
 */
public class LoadMoreRecyclerView extends RecyclerView {

    public interface LoadMoreListener {
        void onLoadMore();
    }

    private LoadMoreListener loadMoreListener;
    private boolean loading;
    private boolean haveMoreData = true;
    private boolean reuseHolder = true;

    public LoadMoreRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public LoadMoreRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && isLastItemVisible()) {
                    requestLoadMore();
                }
            }
        });
        setRecycledViewPool(new RecycledViewPool() {
            @Override
            public void putRecycledView(ViewHolder scrap) {
                if (reuseHolder) {
                    super.putRecycledView(scrap);
                }
            }
        });
    }

    private boolean isLastItemVisible() {
        LayoutManager manager = getLayoutManager();
        Adapter<?> adapter = getAdapter();
        if (manager == null || adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        int last;
        if (manager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            int[] positions = ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null);
            last = 0;
            for (int position : positions) {
                last = Math.max(last, position);
            }
        } else {
            return false;
        }
        return last >= adapter.getItemCount() - 1;
    }

    private void requestLoadMore() {
        if (loadMoreListener != null && !loading && haveMoreData) {
            loading = true;
            loadMoreListener.onLoadMore();
        }
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /** Whether another page may follow; false stops asking for more. */
    public void setHaveMoreData(boolean haveMoreData) {
        this.haveMoreData = haveMoreData;
    }

    /** Marks a load the screen started, so scrolling asks for nothing until it is done. */
    public void startLoading() {
        loading = true;
    }

    public void loadMoreComplete() {
        loading = false;
    }

    public void notifyLoadMoreFinish() {
        loading = false;
    }

    public void loadFinished() {
        loading = false;
    }

    /** false keeps rows from being recycled into other positions (rows that hold their own state). */
    public void setReuseHolder(boolean reuseHolder) {
        this.reuseHolder = reuseHolder;
    }

    /** Puts the item at position back at the given top offset (a saved scroll place). */
    public void restoreScrollPosition(RecyclerView recyclerView, int position, int offset) {
        LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, offset);
        } else if (manager instanceof StaggeredGridLayoutManager) {
            ((StaggeredGridLayoutManager) manager).scrollToPositionWithOffset(position, offset);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }

    /**
     * For a list laid out in full inside a scroll view (nested scrolling off): the next page is
     * asked for when that scroll view reaches its bottom.
     */
    public void setNestedScrollView(NestedScrollView scrollView) {
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    View child = v.getChildAt(0);
                    if (child != null && scrollY > oldScrollY
                            && scrollY >= child.getMeasuredHeight() - v.getMeasuredHeight()) {
                        requestLoadMore();
                    }
                });
    }
}
