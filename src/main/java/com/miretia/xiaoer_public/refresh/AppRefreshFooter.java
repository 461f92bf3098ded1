/*
 * Supplies the load-more footer for a SmartRefreshLayout: an inflated layout holding an SVGA
 * animation view that plays while loading. The layout calls onStartAnimator to start the asset
 * animation, onStateChanged to show or hide the icon as the pull goes on, and onFinish to pause it
 * and learn how long to wait before springing back. The mNoMoreData flag, set through
 * setNoMoreData, is shared by these callbacks: while it is true, state changes do not touch the
 * icon and onFinish neither pauses it nor adds a delay.
 */
package com.miretia.xiaoer_public.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.SVGAUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class AppRefreshFooter extends FrameLayout implements RefreshFooter {
    public static final int STYLE_WHITE = 0x05;
    public static final int STYLE_BLACK = 0x37;
    private static final String REFRESH_NO_MORE_DATA = "没有更多数据！";
    private SVGAImageView ivRefreshIcon;
    /**
     * Starts false; changed only through setNoMoreData.
     */
    private boolean mNoMoreData;

    public AppRefreshFooter(Context context) {
        super(context);
        initView(context);
    }

    public AppRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AppRefreshFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToRoot false and then calling addView makes the layout's root this
        // frame's only child, with its layout params resolved against this frame.
        View contentView = inflater.inflate(R.layout.view_app_refresh_footer, this, false);
        addView(contentView);

        ivRefreshIcon = contentView.findViewById(R.id.view_refresh);
    }

    public AppRefreshFooter setStyle(int style) {
        return this;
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

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        SVGAUtils.displayAssetSVGA(ivRefreshIcon, "refresh_head.svga");
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Returns 300 ms while more data can still load, so the paused frame stays on screen
        // briefly; with no more data it returns 0 and the footer is not held back.
        int deleyed = 0;
        if (!mNoMoreData) {
            ivRefreshIcon.pauseAnimation();
            deleyed = 300;
        }

        return deleyed;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (!mNoMoreData) {
            // PullUpToLoad falls through into ReleaseToLoad, and both end with the icon gone, so
            // the icon appears only in the Loading and LoadReleased states.
            switch (newState) {
                case None:
                    ivRefreshIcon.setVisibility(GONE);
                    break;
                case PullUpToLoad:
                    ivRefreshIcon.setVisibility(GONE);
                case ReleaseToLoad:
                    ivRefreshIcon.setVisibility(GONE);
                    break;
                case Loading:
                case LoadReleased:
                    ivRefreshIcon.setVisibility(VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Visibility changes only when the value really changes, so repeated calls with the same
        // value do nothing; the method returns true in every case.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;

            if (noMoreData) {
                ivRefreshIcon.setVisibility(GONE);
            } else {
                ivRefreshIcon.setVisibility(VISIBLE);
            }
        }
        return true;
    }
}
