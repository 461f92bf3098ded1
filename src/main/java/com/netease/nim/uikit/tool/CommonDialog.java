/*
 * Base for full-screen dialogs. A shared root layout fills the window as a backdrop, and the
 * subclass's view from createContentView is centred in it. The content view plays an open
 * animation on show and a close animation before dismiss completes. Taps on the backdrop dismiss
 * the dialog only after setCanceledOnTouchOutside(true).
 */
package com.netease.nim.uikit.tool;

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

import com.netease.nim.uikit.R;

/**
 * 公用的dialog，包括天幕、开合动画
 */
public abstract class CommonDialog extends Dialog {

    public Context context;
    private View contentView;
    private ViewGroup rootView;

    private boolean isCanceledOnTouchOutside = false;

    public CommonDialog(Context context) {
        this(context, R.style.Dialog);
    }

    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;

        //根据规则，创建root配置
        rootView = (ViewGroup) getLayoutInflater().inflate(R.layout.dialog_common, null);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCanceledOnTouchOutside){
                    dismiss();
                }
            }
        });

        //设置内容view
        contentView = createContentView(rootView);
        // createContentView was called just above, inside this super constructor and before the
        // subclass's field initialisers run, so neither it nor initView may rely on subclass
        // fields.
        rootView.addView(contentView);
        // The cast needs RelativeLayout params, as the root layout supplies when it is a
        // RelativeLayout; the centring rule depends on them.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        contentView.setLayoutParams(layoutParams);

        setContentView(rootView);

        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialog_animation_null);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.CENTER;
            // Full width and height make the root cover the screen, so taps outside the content
            // land on the root's click listener.
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.getDecorView().setLayoutParams(attributes);
        }

        initView();
    }

    protected abstract void initView();

    protected abstract View createContentView(ViewGroup parent);

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        // Also sets cancelability, so the back key follows the same flag.
        isCanceledOnTouchOutside = cancel;
        setCancelable(cancel);
    }

    @Override
    public void show() {
        // Any exception from showing is swallowed, and then the open animation is not started.
        try {
            super.show();

            if (getOpenAnim() != null) {
                contentView.startAnimation(getOpenAnim());
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void dismiss() {
        // When getCloseAnim returns null the dialog is dismissed at once; otherwise the real
        // dismiss waits until the animation ends, and the dialog stays showing until then.
        if (getCloseAnim() != null) {
            Animation closeAnim = getCloseAnim();
            closeAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Calls Dialog.dismiss directly, not this override, which would start the
                    // animation again.
                    CommonDialog.super.dismiss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            contentView.startAnimation(closeAnim);
        } else {
            super.dismiss();
        }
    }

    /**
     * Subclasses may override either animation getter; returning null skips that animation.
     */
    protected Animation getOpenAnim() {
        return AnimationUtils.loadAnimation(this.getContext(), R.anim.anim_dialog_enter_default);
    }

    protected Animation getCloseAnim() {
        return AnimationUtils.loadAnimation(this.getContext(), R.anim.anim_dialog_exit_default);
    }

}
