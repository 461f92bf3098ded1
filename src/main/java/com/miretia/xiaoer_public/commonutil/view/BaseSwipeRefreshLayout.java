package com.miretia.xiaoer_public.commonutil.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新 + 上拉加载更多。
 * Pull-down refresh is SwipeRefreshLayout's own and calls OnFresh. Load-more calls OnMore once per
 * gesture when the list can no longer scroll down and the finger keeps pulling up (or a fling of a
 * RecyclerView reaches the end); a footer "加载中" bar shows at the bottom until setLoadMore(false).
 * setIsFootEnable(false) turns off load-more (no more pages); setIsHeadEnable(false) turns off the
 * pull-down only.
 */
public class BaseSwipeRefreshLayout extends SwipeRefreshLayout {

    public interface OnFreshOrMoreListener {
        void OnFresh();

        void OnMore();
    }

    public interface OnRefreshLoadListener {
        void onRefresh();

        void onLoadMore();
    }

    public interface RefreshListener extends OnRefreshLoadListener {
    }

    private OnFreshOrMoreListener onFreshOrMoreListener;
    private boolean isHeadEnable = true;
    private boolean isFootEnable = true;
    private boolean isLoadMore = false;
    /** 本次触摸已经触发过加载更多 */
    private boolean moreFired = false;
    private float downY;
    private final int touchSlop;
    private final View circleView;
    private View footView;
    private RecyclerView scrollWatched;

    public BaseSwipeRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public BaseSwipeRefreshLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // SwipeRefreshLayout adds its spinner as the first child in its constructor.
        circleView = getChildAt(0);
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (onFreshOrMoreListener != null) {
                    onFreshOrMoreListener.OnFresh();
                }
            }
        });
    }

    public void setOnFreshOrMoreListener(OnFreshOrMoreListener listener) {
        onFreshOrMoreListener = listener;
    }

    public void setOnFreshOrMoreListener(final OnRefreshLoadListener listener) {
        setOnFreshOrMoreListener(listener == null ? null : new OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                listener.onRefresh();
            }

            @Override
            public void OnMore() {
                listener.onLoadMore();
            }
        });
    }

    public OnFreshOrMoreListener getOnFreshOrMoreListener() {
        return onFreshOrMoreListener;
    }

    public void setIsHeadEnable(boolean isHeadEnable) {
        this.isHeadEnable = isHeadEnable;
    }

    public boolean getIsHeadEnable() {
        return isHeadEnable;
    }

    public void setIsFootEnable(boolean isFootEnable) {
        this.isFootEnable = isFootEnable;
        if (!isFootEnable) {
            setLoadMore(false);
        }
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    /** 显示或隐藏底部的加载中提示 */
    public void setLoadMore(boolean loadMore) {
        isLoadMore = loadMore;
        if (loadMore && footView == null) {
            footView = createFootView();
            addView(footView);
        }
        if (footView != null) {
            footView.setVisibility(loadMore ? VISIBLE : GONE);
        }
    }

    /** 列表是否还能向上滚动（即没有到顶） */
    public boolean isChildScrollToTop() {
        return super.canChildScrollUp();
    }

    @Override
    public boolean canChildScrollUp() {
        // With the head disabled the list always "can scroll up", so no pull-down ever starts.
        return !isHeadEnable || super.canChildScrollUp();
    }

    private View target() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != circleView && child != footView) {
                return child;
            }
        }
        return null;
    }

    private void tryLoadMore() {
        View target = target();
        if (!isFootEnable || isLoadMore || moreFired || isRefreshing() || onFreshOrMoreListener == null
                || target == null || target.canScrollVertically(1)) {
            return;
        }
        moreFired = true;
        setLoadMore(true);
        onFreshOrMoreListener.OnMore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                moreFired = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (downY - ev.getY() > touchSlop) {
                    tryLoadMore();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type, @NonNull int[] consumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        if (dyUnconsumed > 0 && type == ViewCompat.TYPE_TOUCH) {
            tryLoadMore();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View target = target();
        if (target instanceof RecyclerView && target != scrollWatched) {
            // A fling that ends at the bottom of a RecyclerView also loads more.
            scrollWatched = (RecyclerView) target;
            scrollWatched.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && recyclerView == scrollWatched) {
                        tryLoadMore();
                    }
                }
            });
        }
        if (footView != null) {
            footView.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (footView != null) {
            int height = getMeasuredHeight();
            footView.layout(0, height - footView.getMeasuredHeight(), getMeasuredWidth(), height);
        }
    }

    private View createFootView() {
        Context context = getContext();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(0, padding, 0, padding);
        layout.setBackgroundColor(Color.WHITE);
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        layout.addView(progressBar);
        TextView textView = new TextView(context);
        textView.setText("加载中...");
        textView.setTextColor(Color.GRAY);
        textView.setPadding(padding, 0, 0, 0);
        layout.addView(textView);
        return layout;
    }
}
