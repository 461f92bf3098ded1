/*
 * Lets a horizontal drag pass through this pull-to-refresh container to a pager inside it. A down
 * records the start point, and each move compares travel on both axes. Once a gesture is judged
 * horizontal, every later move is left uncaught until up or cancel clears the flag.
 */
package com.miretia.xiaoer_public.commonutil.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 修复ViewPager在SwipeRefreshLayout中无法滑动
 */
public class BaseViewPagerSwipeRefreshLayout extends BaseSwipeRefreshLayout {

    private float startX;
    private float startY;
    /**
     * This is the device-scaled distance a finger must travel before a move counts as a drag.
     */
    private final int mTouchSlop;
    /// ViewPager是否正在横向拖动
    private boolean mIsVpDragger;

    public BaseViewPagerSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        switch(action) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                // 首次按下不拦截
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mIsVpDragger) {
                    // 不拦截，交给ViewPager处理
                    return false;
                }

                final float endY = ev.getY();
                final float endX = ev.getX();
                // These are absolute offsets from the down point. For example, a down at (100,200)
                // and a move to (140,215) give 40 and 15, which counts as horizontal if the slop
                // is under 40.
                final float distanceX = Math.abs(endX - startX);
                final float distanceY = Math.abs(endY - startY);
                // 如果X轴位移大于Y轴位移，那么将事件交给ViewPager处理。
                if (distanceX > mTouchSlop  && distanceX > distanceY) {
                    // 滚动ViewPage显示新的页面
                    mIsVpDragger = true;
                    return false;
                }

                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // 松开或终止，复位初始状态。
                mIsVpDragger = false;
                break;
        }

        // Down events, and moves not yet judged horizontal, reach the superclass, which decides on
        // a refresh pull.
        return super.onInterceptTouchEvent(ev);
    }
}
