/*
 * Flies a small view from one view's window position to another's along a parabola. AddToCart
 * places the moving view over the start view inside parentLayout, then derives a horizontal speed
 * and a vertical acceleration from the two positions and the duration. A ValueAnimator's evaluator
 * turns each fraction into an offset. An update listener applies that offset as translation, and
 * the end listener removes the moving view again.
 */
package com.miretia.xiaoer_public.house.activity;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.miretia.dalvinia_public.R;

public class AddCartAnimation {

    /**
     * time is in seconds, since the duration is 1000 * time milliseconds, and it must be non-zero
     * because the speed and acceleration divide by it. A caller-supplied nullView is the view that
     * flies; without one a plain View with no background is created.
     */
    public static void AddToCart(final View imageView,
                                 final View pointView ,
                                 final Context context ,
                                 final ViewGroup parentLayout
            , View nullView , float time) {
        if (nullView == null) {
            nullView = new View(context);
        }
        final View animalView = nullView;
        int mCircleSize = (int) context.getResources().getDimension(R.dimen.contrast_circle);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(mCircleSize, mCircleSize);
        //获取父布局的绝对坐标
        int[] parentLocation = new int[2];
        parentLayout.getLocationInWindow(parentLocation);
        //获取原始View的绝对位置（商品图片）
        int[] startLoc = new int[2];
        imageView.getLocationInWindow(startLoc);
        //获取小购物车的绝对位置【小坐标】
        int[] endLoc = new int[2];
        pointView.getLocationInWindow(endLoc);
        //小球相对于父布局的绝对位置
        lp.leftMargin = startLoc[0] - parentLocation[0] - parentLayout.getPaddingLeft();
        lp.topMargin = (startLoc[1] - parentLocation[1]) - parentLayout.getPaddingTop();
        parentLayout.addView(animalView, lp);

        // vX is the distance between the two views' horizontal centres divided by time, so x
        // covers exactly that distance by the end.
        final float vX = (endLoc[0] - startLoc[0] + pointView.getWidth() / 2 - imageView.getWidth() / 2) / time;
        final int vY = endLoc[1] - startLoc[1];
        float a;
        float initVy;
        if (vX > 0) {
            // Both branches start the ball moving upward at speed |vX| and pick a so that y(time)
            // = a*time²/2 - |vX|*time = vY. Example: time 1, centre distance 200 and vY 300 give
            // vX 200, initVy 500 and a 1000.
            initVy = vY + vX * time;
            a = initVy / time / time * 2;
        } else {
            initVy = vY - vX * time;
            a = initVy / time / time * 2;
        }
        final float g = a;
        ValueAnimator animator = new ValueAnimator();
        animator.setDuration((long) (1000 * time));
        // The evaluator ignores its start and end values, so a single object value is enough and
        // the fraction alone drives the path.
        animator.setObjectValues(new PointF(0, 0));
        animator.setEvaluator(new TypeEvaluator<PointF>() {
            @Override
            public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
                PointF point = new PointF();
                //核心算法
                point.x = vX * fraction * time;
                if (vX > 0) {
                    point.y = g * (fraction * time) * (fraction * time) / 2 - vX * fraction * time;
                } else {
                    point.y = g * (fraction * time) * (fraction * time) / 2 + vX * fraction * time;
                }
                return point;
            }
        });

        animator.start();

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF mPoint = (PointF) animation.getAnimatedValue();
                animalView.setTranslationX(mPoint.x);
                animalView.setTranslationY(mPoint.y);
            }
        });

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Each call adds one view, and it is removed here. A cancelled ValueAnimator also
                // calls onAnimationEnd after onAnimationCancel, so the view is removed in that
                // case too.
                parentLayout.removeView(animalView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

}
