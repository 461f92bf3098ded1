/*
 * Stacks children top to bottom at their measured sizes and takes its own size from the first
 * child alone. Every child is measured with this view's own specs before the first child's size is
 * copied. onLayout then places each child directly below the previous one.
 */
package com.miretia.xiaoer_public.function_package.tool.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * @Description 子View依次竖直排列，自身大小取第一个子View的测量大小
 */
public class ChildViewHeightLayout extends ViewGroup {


    public ChildViewHeightLayout(Context context) {
        super(context);
    }

    public ChildViewHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildViewHeightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        // Offsets are relative to this view; left is always 0 and padding is not applied.
        int top = 0;
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            //按测量得到的宽高依次向下摆放
            int height = view.getMeasuredHeight();
            int width = view.getMeasuredWidth();
            view.layout(0, top, width, top + height);

            // With heights 40 and 60, the children land at 0 to 40 and 40 to 100. If the first
            // child is 40 tall, the second extends past this view's bounds.
            top += height;

        }
    }

    /**
     * 需要先测量出全部孩子的宽和高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = getChildCount();
        if (childCount == 0) {
            // With no children, the parent's specs are ignored and this fixed AT_MOST spec goes to
            // the default measurement for both axes.
            int specSize = MeasureSpec.makeMeasureSpec((1 << 29) - 1, MeasureSpec.AT_MOST);
            super.onMeasure(specSize, specSize);
        } else {
            // measureChildren skips GONE children and hands each remaining child the specs this
            // view received.
            measureChildren(widthMeasureSpec, heightMeasureSpec);
            View firstChild = getChildAt(0);
            //父亲的宽和高按第一个孩子去
            setMeasuredDimension(firstChild.getMeasuredWidth(), firstChild.getMeasuredHeight());
        }
    }
}
