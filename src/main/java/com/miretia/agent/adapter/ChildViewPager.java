/*
 * A ViewPager that takes every touch away from its pages and decides whether a drag is horizontal.
 * Only once it is does the pager stop its parent from intercepting, which lets it sit inside a
 * vertically scrolling parent. A release close to the press point is reported as a single tap
 * through OnSingleTouchListener instead of being treated as paging.
 */
package com.miretia.agent.adapter;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.view.GestureDetectorCompat;
import androidx.viewpager.widget.ViewPager;

public class ChildViewPager extends ViewPager {

    /**
     * 设置点击监听事件。
     */
    public void setOnSingleTouchListener(OnSingleTouchListener onSingleTouchListener) {
        this.onSingleTouchListener = onSingleTouchListener;
    }

    OnSingleTouchListener onSingleTouchListener;


    /**
     * 重写拦截方法，拦截所有触摸事件交给自身处理。
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // Because this is true for every event, touches go to onTouchEvent rather than to the
        // pages' own views, which is why taps are detected there.
        return true;
    }

    /***
     * 记录手指按下和抬起时候的点，据此判断是否为单击。
     */
    PointF downP = new PointF();
    PointF curP = new PointF();

    /**
     * 监听单击事件。
     */
    public  interface OnSingleTouchListener{
        public void onSingleTouch();
    }





    /**
     * 触发点击事件。
     */
    public void onSingleTouch(){
        if (onSingleTouchListener!=null){
            onSingleTouchListener.onSingleTouch();
        }
    }




    public ChildViewPager(Context context) {

        super(context);

        //实例化手势监听
        gestureDetectorCompat = new GestureDetectorCompat(context,gestureListener);
        gestureDetectorCompat.setIsLongpressEnabled(false);
    }

    public ChildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        //实例化手势监听
        gestureDetectorCompat = new GestureDetectorCompat(context,gestureListener);
        gestureDetectorCompat.setIsLongpressEnabled(false);

    }


    /**
     * 定义手势监听内部类。
     */
    GestureDetector.OnGestureListener gestureListener=new GestureDetector.OnGestureListener(){

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            // A scroll step counts as horizontal when it moves more than 20 pixels sideways and
            // less than 20 vertically; for example, distanceX 25 with distanceY 3 returns true,
            // while distanceX 25 with distanceY 30 returns false.
            if (Math.abs(distanceX)>20 && Math. abs(distanceY)<20)
               return true;
            return false;

        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    };

    /**
     * 定义手势监听compat。
     */
    GestureDetectorCompat gestureDetectorCompat;







    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The latest point is stored on every event so the release branch can compare it with the
        // press point.
        curP.x = event.getX();
        curP.y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downP.x = event.getX();
            downP.y = event.getY();
            gestureDetectorCompat.onTouchEvent(event);
            // Each new press clears the lock, so a previous horizontal drag does not carry over.
            scrollLock = false;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {

            // Once the detector reports a horizontal step, the parent is told not to intercept,
            // and the lock keeps the gesture with the pager for the rest of the drag.
            if (gestureDetectorCompat.onTouchEvent(event)) {
                getParent().requestDisallowInterceptTouchEvent(true);
                scrollLock = true;
            }
            // Until the lock is set, moves are refused and the parent may take them, so a mostly
            // vertical drag scrolls the parent while the pager stays on its page.
            if (!scrollLock) {
                getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }

        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            getParent().requestDisallowInterceptTouchEvent(false);
            // A release within 5 pixels of the press on both axes counts as a tap, for example a
            // press at (100,100) and a release at (103,102); the event is consumed without
            // reaching the pager.
            if (Math.abs(downP.x - curP.x) < 5 && Math.abs(downP.y - curP.y) < 5) {
                onSingleTouch();
                return true;
            }
        }

        return super.onTouchEvent(event);


    }

    /**
     * 滑动锁，横向滑动时锁定，触摸事件不交给父控件。
     */
    private boolean scrollLock = false;

}
