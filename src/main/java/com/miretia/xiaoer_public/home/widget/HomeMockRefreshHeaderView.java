/*
 * Hosts no content of its own; it satisfies the refresh layout's header contract and forwards
 * initialization, moving, release, animator start, finish and state changes to the
 * AppRefreshHeader inside the HomeRefreshHeaderView passed to setRefreshHeader. While the content
 * moves it also sets that view's alpha from the pull percentage. Until setRefreshHeader is called,
 * the forwarding callbacks do nothing and onFinish returns 0. Horizontal drag and primary colors
 * are ignored.
 */
package com.miretia.xiaoer_public.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Transparent header set on the refresh layout. While the content is pulled down it uncovers the
 * page's HomeRefreshHeaderView, and every callback is passed on to that view's header.
 */
public class HomeMockRefreshHeaderView extends FrameLayout implements RefreshHeader {
    private HomeRefreshHeaderView refreshHeader;

    public HomeMockRefreshHeaderView(Context context) {
        super(context);
    }

    public HomeMockRefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Call this before the layout initializes this header, because onInitialized is forwarded only
     * if the target is already set, and a later call does not replay it.
     */
    public void setRefreshHeader(HomeRefreshHeaderView refreshHeader) {
        this.refreshHeader = refreshHeader;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        if (refreshHeader != null) {
            refreshHeader.getHeader().onInitialized(kernel, height, maxDragHeight);
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (refreshHeader != null) {
            // Math.min caps the alpha at 1 once the pull passes the header height. For example,
            // percent 0.4 gives alpha 0.4 and percent 1.5 gives alpha 1, so the header, which
            // starts at alpha 0, is fully opaque when fully pulled.
            refreshHeader.setAlpha(Math.min(1f, percent));
            refreshHeader.getHeader().onMoving(isDragging, percent, offset, height, maxDragHeight);
        }
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (refreshHeader != null) {
            refreshHeader.getHeader().onReleased(refreshLayout, height, maxDragHeight);
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (refreshHeader != null) {
            refreshHeader.getHeader().onStartAnimator(refreshLayout, height, maxDragHeight);
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Passes on the wrapped header's finish delay, in milliseconds. With no target attached it
        // returns 0, so there is no pause before the layout closes.
        return refreshHeader != null ? refreshHeader.getHeader().onFinish(refreshLayout, success) : 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Returning false keeps horizontal drag off, which matches the empty onHorizontalDrag.
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (refreshHeader != null) {
            refreshHeader.getHeader().onStateChanged(refreshLayout, oldState, newState);
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }
}
