/*
 * Scrolling-view behavior for content under an AppBarLayout, whose touch handling can be switched
 * at runtime through one flag.
 */
package com.miretia.xiaoer_public.function_package.tool;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class OutAppbarBehavior extends AppBarLayout.ScrollingViewBehavior {
    private boolean handled = false;
    public OutAppbarBehavior() {
        super();
    }
    public OutAppbarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }
    /**
     * With handled true, the CoordinatorLayout intercepts and consumes every touch on the child,
     * so the child sees none. With the default false, touches pass through.
     */
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return handled;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return handled;
    }
}
