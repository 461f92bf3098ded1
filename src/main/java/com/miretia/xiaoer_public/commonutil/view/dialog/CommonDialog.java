/*
 * Base class for the app's full-screen dialogs. Its constructor inflates a shared root layout,
 * asks the subclass for its content view, centres that view inside the root and then calls
 * initView. Because both hooks run during super construction, a subclass's constructor body and
 * field initializers run after them, so data must be passed in later through setters. show and
 * dismiss wrap the platform calls with an enter and an exit animation.
 */
package com.miretia.xiaoer_public.commonutil.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.netease.nim.demo.R;

/**
 * 通用工具dialog，1：不设定宽高，用户使用布局文件设定 2:需要实现createContentView和initView()
 */
public abstract class CommonDialog extends Dialog {
    /**
     * Full-window backdrop; tapping it dismisses the dialog only when touch-outside cancelling is
     * on.
     */
    private ViewGroup rootView;
    private View contentView;
    /**
     * Defaults to false, so taps on the backdrop do nothing until setCanceledOnTouchOutside(true)
     * is called.
     */
    private boolean isCanceledOnTouchOutside = false;
    public Context context;

    public CommonDialog(Context context) {
        this(context, R.style.Dialog);
    }

    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        rootView = (ViewGroup) getLayoutInflater().inflate(
                R.layout.dialog_common, null);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCanceledOnTouchOutside) {
                    dismiss();
                }
            }
        });
        contentView = createContentView(rootView);
        rootView.addView(contentView);
        // addView gave the content the root's default layout params, so this cast requires the
        // root of dialog_common to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentView
                .getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        contentView.setLayoutParams(layoutParams);
        setContentView(rootView);

        Window window = getWindow();
        if (null != window) {
            // The platform window animation is replaced, and the visible animation comes from
            // getOpenAnim and getCloseAnim instead. The decor view is set to fill the screen,
            // centred.
            window.setWindowAnimations(R.style.dialog_animation_null);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.getDecorView().setLayoutParams(params);
        }
        initView();
    }

    @Override
    public void setCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
        this.isCanceledOnTouchOutside = isCanceledOnTouchOutside;
        // Back-key cancelling is tied to the same flag, so passing false also stops the back key
        // from closing the dialog.
        setCancelable(isCanceledOnTouchOutside);
    }

    @Override
    public void show() {
        // Any exception thrown while showing, such as an invalid window token, is swallowed, and
        // the open animation is then skipped.
        try {
            super.show();
            if (null != getOpenAnim()) {
                contentView.startAnimation(getOpenAnim());
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void dismiss() {
        // With an exit animation, the real dismiss waits for the animation to end, so the window
        // stays up meanwhile. A subclass that returns null from getCloseAnim is dismissed at once.
        Animation closeAnim = getCloseAnim();
        if (null != closeAnim) {
            closeAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    CommonDialog.super.dismiss();
                }
                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            contentView.startAnimation(closeAnim);
        } else
            super.dismiss();
    }

    /**
     * 创建出现动画
     */
    protected Animation getOpenAnim() {
        return AnimationUtils.loadAnimation(getContext(),
                R.anim.anim_dialog_enter_default);
    }

    /**
     * 创建关闭动画
     */
    protected Animation getCloseAnim() {
        return AnimationUtils.loadAnimation(getContext(),
                R.anim.anim_dialog_exit_default);
    }

    /**
     * 初始化dialog布局
     */
    protected abstract View createContentView(ViewGroup rootView);

    /**
     * 初始化布局内容和监听
     */
    protected abstract void initView();
}
