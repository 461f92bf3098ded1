/*
 * A pager that takes every touch from its page children and decides on each move whether to keep
 * the gesture from its parent. A gesture detector flags mostly horizontal scroll steps. The first
 * such step asks the parent to stop intercepting and sets a lock that holds until the next down,
 * while moves made without the lock hand control back and are refused. On release, a press that
 * moved under 5 px on both axes is reported as a single tap instead of reaching the pager.
 */
package com.miretia.xiaoer_public.commonutil.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.view.GestureDetectorCompat;
import androidx.viewpager.widget.ViewPager;

public class ChildViewPager extends ViewPager {
    PointF downP = new PointF();
    PointF curP = new PointF();
    OnSingleTouchListener onSingleTouchListener;

    /**
     * The distances are the step since the previous scroll callback, not the total. For example,
     * distanceX -25 with distanceY 3 counts as horizontal, while 15 with 3 does not.
     */
    GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            //表示x轴向的滑动速度比y轴向大
            if (Math.abs(distanceX) > 20 && Math.abs(distanceY) < 20) {
                return true;
            } else
                return false;
        }
    };
    GestureDetectorCompat gestureDetectorCompat;

    public ChildViewPager(Context context) {
        super(context);
        gestureDetectorCompat = new GestureDetectorCompat(context, gestureListener);
        gestureDetectorCompat.setIsLongpressEnabled(false);
    }

    public ChildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetectorCompat = new GestureDetectorCompat(context, gestureListener);
        gestureDetectorCompat.setIsLongpressEnabled(false);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // This always returns true, so views inside the pages never get touch events and all
        // handling happens in onTouchEvent.
        return true;
    }

    private boolean scrollLock = false;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        curP.x = event.getX();
        curP.y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 记录按下时的坐标
            downP.x = event.getX();
            downP.y = event.getY();
            // The down is fed to the detector so that later moves have a start to measure scroll
            // from.
            gestureDetectorCompat.onTouchEvent(event);
            scrollLock = false;//初始化标志量
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            //判断x轴向的滑动速度是否大于y轴向
            if (gestureDetectorCompat.onTouchEvent(event)) {
                getParent().requestDisallowInterceptTouchEvent(true);
                scrollLock = true;
            }
            //结束滑动
            if (!scrollLock) {
                getParent().requestDisallowInterceptTouchEvent(false);
                // Returning false here keeps this move from the pager's own paging.
                return false;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            getParent().requestDisallowInterceptTouchEvent(false);
            // curP already holds this up event's point, so this compares the release with the
            // press.
            if (Math.abs(downP.x - curP.x) < 5 && Math.abs(downP.y - curP.y) < 5) {
                onSingleTouch();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }


    public void onSingleTouch() {
        if (onSingleTouchListener != null)
            onSingleTouchListener.onSingleTouch();
    }

    public interface OnSingleTouchListener {
        void onSingleTouch();
    }

    public void setOnSingleTouchListener(OnSingleTouchListener onSingleTouchListener) {
        this.onSingleTouchListener = onSingleTouchListener;
    }


}
