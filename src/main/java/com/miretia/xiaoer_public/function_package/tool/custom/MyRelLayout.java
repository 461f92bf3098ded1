/*
 * RelativeLayout that keeps an attached ScrollView from intercepting touches until the finger
 * lifts, so its children receive drags. It never intercepts events itself.
 */
package com.miretia.xiaoer_public.function_package.tool.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

public class MyRelLayout  extends RelativeLayout {

    /**
     * Must be set with setScrollView before any touch arrives, since onInterceptTouchEvent uses it
     * without a null check.
     */
    private ScrollView mScrollView;

    public void setScrollView(ScrollView scrollView) {
        mScrollView = scrollView;
    }


    public MyRelLayout(Context context) {
        super(context);
    }

    public MyRelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**抬起时允许ScrollView拦截触摸事件，其余时候禁止ScrollView拦截**/
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Log.d("maprel","--------：onInterceptTouchEvent");
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // The disallow request propagates up through the ScrollView's parents as well.
            mScrollView.requestDisallowInterceptTouchEvent(false);
        } else {
            mScrollView.requestDisallowInterceptTouchEvent(true);
        }
        return false;// MyRelLayout不会拦截事件
    }
}
