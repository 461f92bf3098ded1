package com.miretia.xiaoer_public.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.miretia.xiaoer_public.refresh.AppRefreshHeader;

/**
 * Pull-to-refresh header drawn in the page layout, behind the refresh layout's content. It holds
 * the app's AppRefreshHeader; HomeMockRefreshHeaderView, installed in the refresh layout, passes
 * the pull and refresh callbacks to it.
 */
public class HomeRefreshHeaderView extends FrameLayout {
    private AppRefreshHeader header;

    public HomeRefreshHeaderView(Context context) {
        super(context);
        initView(context);
    }

    public HomeRefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeRefreshHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        header = new AppRefreshHeader(context);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Shown only while pulled; HomeMockRefreshHeaderView fades it in with the pull.
        setAlpha(0f);
    }

    public AppRefreshHeader getHeader() {
        return header;
    }
}
