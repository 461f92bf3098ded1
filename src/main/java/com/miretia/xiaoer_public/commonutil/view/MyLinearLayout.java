/*
 * Watches the touches that pass through this layout and, while the given EditText can still scroll
 * in either direction, stops the given ScrollView from taking them over. Both setParentScrollview
 * and setEditeText must be called before it has any effect.
 */
package com.miretia.xiaoer_public.commonutil.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Holds a multi-line input inside a scrolling page: while a finger drags over the input and
 * the input can still scroll, the page leaves the drag to it.
 */
public class MyLinearLayout extends LinearLayout {

    private ScrollView parentScrollView;
    private EditText editText;

    public MyLinearLayout(Context context) {
        super(context);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setParentScrollview(ScrollView scrollView) {
        this.parentScrollView = scrollView;
    }

    public void setEditeText(EditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With either one unset, every touch passes on unchanged.
        if (parentScrollView != null && editText != null) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // Lifting or cancelling hands intercepting back to the scroll view for the next
                // gesture.
                parentScrollView.requestDisallowInterceptTouchEvent(false);
            } else if (editText.canScrollVertically(1) || editText.canScrollVertically(-1)) {
                parentScrollView.requestDisallowInterceptTouchEvent(true);
            }
        }
        // The layout's own intercept decision is left to LinearLayout; only the scroll view's
        // behaviour is adjusted.
        return super.onInterceptTouchEvent(ev);
    }
}
