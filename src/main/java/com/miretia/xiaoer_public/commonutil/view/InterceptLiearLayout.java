package com.miretia.xiaoer_public.commonutil.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.LinearLayout;

/**
 * A layout whose touches stay with its children (a chart dragged sideways) instead of being
 * taken by a scrolling parent, from finger down until it lifts.
 */
public class InterceptLiearLayout extends LinearLayout {

    public InterceptLiearLayout(Context context) {
        super(context);
    }

    public InterceptLiearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptLiearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ViewParent parent = getParent();
        if (parent != null) {
            int action = ev.getActionMasked();
            parent.requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }
}
