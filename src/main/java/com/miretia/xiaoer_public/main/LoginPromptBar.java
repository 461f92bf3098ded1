/*
 * A CardView bar that asks the user to log in. It inflates its own layout into itself, sets the
 * card colour, radius and elevation, and opens CodeLoginActivity when clicked. After its first
 * global layout, it sets its height and side and bottom margins, because layout params only exist
 * once a parent has supplied them. show slides it up into place, and dismiss hides it at once.
 */
package com.miretia.xiaoer_public.main;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.cardview.widget.CardView;

import com.jakewharton.rxbinding4.view.RxView;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.RxUtil;
import com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity;
import com.miretia.xiaoer_public.price.ScreenUtil;

/**
 * 登录提示条
 */
public class LoginPromptBar extends CardView {

    private static final int BAR_HEIGHT_DP = 42;
    private static final int BAR_MARGIN_BOTTOM_DP = 25;

    public LoginPromptBar(Context context) {
        this(context, null);
    }

    public LoginPromptBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoginPromptBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.login_prompt_bar, this);
        setCardBackgroundColor(Color.parseColor("#F6F6F6"));
        setRadius(ScreenUtil.dp2px(10));
        setCardElevation(ScreenUtil.dp2px(10));
        // take(1) runs the sizing only once. The subscription is tied through RxUtil to a
        // lifecycle owner found for this view.
        RxView.globalLayouts(this)
                .take(1)
                .to(RxUtil.autoDispose(RxUtil.getLifecycleOwner(this)))
                .subscribe(unit -> {
                    // The parent must supply margin-capable layout params, or this cast throws
                    // ClassCastException.
                    ViewGroup.MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();
                    params.height = ScreenUtil.dp2px(BAR_HEIGHT_DP);
                    params.leftMargin = ScreenUtil.dp2px(13);
                    params.rightMargin = ScreenUtil.dp2px(12);
                    params.bottomMargin = ScreenUtil.dp2px(BAR_MARGIN_BOTTOM_DP);
                    setLayoutParams(params);
                });
        setOnClickListener(v -> context.startActivity(new Intent(context, CodeLoginActivity.class)));
    }

    public void show() {
        // Visibility is set first so the slide can be seen.
        setVisibility(VISIBLE);
        // It starts 67dp down, which is the 42dp bar height plus the 25dp bottom margin, so the
        // bar rises from just out of view to its resting place over 500 ms.
        ValueAnimator animator = ValueAnimator.ofInt(ScreenUtil.dp2px(67), 0);
        animator.setDuration(500);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> setTranslationY((int) animation.getAnimatedValue()));
        animator.start();
    }

    /**
     * Hides the bar straight away, with no reverse animation.
     */
    public void dismiss() {
        setVisibility(GONE);
    }

}
