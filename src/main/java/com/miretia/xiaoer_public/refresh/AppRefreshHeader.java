/*
 * Supplies the pull-to-refresh header for a SmartRefreshLayout, made of an SVGA animation view and
 * a status text. onStartAnimator starts the same asset animation the footer uses, and onFinish
 * stops it and swaps in a success or failure message. onStateChanged swaps back to the icon when
 * the header returns to rest or a new pull begins. The header always reports the Translate spinner
 * style and ignores drag progress, colours and horizontal drag.
 */
package com.miretia.xiaoer_public.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.SVGAUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class AppRefreshHeader extends FrameLayout implements RefreshHeader {
    private SVGAImageView ivRefreshIcon;
    private TextView tvStateDesc;

    public AppRefreshHeader(Context context) {
        super(context);
        initView(context);
    }

    public AppRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AppRefreshHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.view_app_refresh_header, this, false);
        addView(contentView);

        ivRefreshIcon = contentView.findViewById(R.id.view_refresh);
        tvStateDesc = contentView.findViewById(R.id.tv_state_desc);
    }

    public AppRefreshHeader setStyle(int style) {
        return this;
    }

    public AppRefreshHeader setTextColor(int textColor) {
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        SVGAUtils.displayAssetSVGA(ivRefreshIcon, "refresh_head.svga");
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        ivRefreshIcon.pauseAnimation();
        // INVISIBLE rather than GONE keeps the icon's space in the layout, so the message appears
        // without the content resizing.
        ivRefreshIcon.setVisibility(View.INVISIBLE);
        tvStateDesc.setVisibility(View.VISIBLE);
        // The success flag comes from the refresh layout's finish call; false shows the failure
        // text.
        if (success) {
            tvStateDesc.setText("刷新成功");
        } else {
            tvStateDesc.setText("刷新失败");
        }
        return 500;//延迟500毫秒之后再弹回
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            // None after a finished refresh and PullDownToRefresh at the start of a new pull both
            // undo what onFinish did, so each pull begins with the icon visible and the text
            // hidden.
            case None:
            case PullDownToRefresh:
                ivRefreshIcon.setVisibility(VISIBLE);
                tvStateDesc.setVisibility(View.INVISIBLE);
                break;
            // The released and refreshing states need no change, because the icon is already
            // visible and onStartAnimator drives the animation.
            case RefreshReleased:
                break;
            case Refreshing:
                break;
            default:
                break;
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }
}
