/*
 * Swipe-refresh layout that calls setIsHeadEnable(false) in both of its constructors, after the
 * base constructor has run.
 */
package com.miretia.xiaoer_public.function_package.tool.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public class NoTopRefreshLayout extends BaseSwipeRefreshLayout {


    public NoTopRefreshLayout(Context context) {
        super(context);
        setIsHeadEnable(false);
    }

    /**
     * XML inflation uses this two-argument constructor, so layouts declared in XML also get the
     * setting.
     */
    public NoTopRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIsHeadEnable(false);
    }
}
