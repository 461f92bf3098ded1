/*
 * Builds 300 ms view animations. The two slides move a view between its own place and one
 * view-height below it, and these and the fade-in are returned for the caller to start. expand and
 * collapse start their own animation at once, resize the view's layout height on every frame, set
 * its visibility themselves and leave its height as WRAP_CONTENT when done.
 */
package com.miretia.xiaoer_public.commonutil;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;

/** Show and hide animations for bottom bars and folding sections. */
public class AnimationUtil {

    private static final long DURATION = 300;

    /** Slides a view up from below its place into it. */
    public static TranslateAnimation moveToViewLocation() {
        // Y runs from 1.0 of the view's own height to 0, so the view starts just below its place;
        // X stays put, and only drawing moves, not layout.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(DURATION);
        return animation;
    }

    /** Slides a view down out of its place. */
    public static TranslateAnimation moveToViewBottom() {
        // Y runs from 0 to 1.0 of its own height; without fillAfter or a visibility change by the
        // caller, the view snaps back to its place when the animation ends.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        animation.setDuration(DURATION);
        return animation;
    }

    public static AlphaAnimation fadeIn() {
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(DURATION);
        return animation;
    }

    /** Unfolds a view from no height to its measured height and shows it. */
    public static void expand(final View view) {
        // Measures against the parent's width (EXACTLY) when the parent is a View, else
        // unconstrained, with unbounded height, to learn the full content height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(
                view.getParent() instanceof View ? ((View) view.getParent()).getWidth() : 0,
                view.getParent() instanceof View ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();
        // Starting from 1 px keeps the view from showing at full size before the first frame.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Mid-way the height is a share of the target, e.g. 240 at time 0.5 gives 120 px;
                // on the last frame WRAP_CONTENT lets later content changes resize it.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(DURATION);
        view.startAnimation(animation);
    }

    /** Folds a view up to no height and hides it. */
    public static void collapse(final View view) {
        // Uses the last measured height, so a view not yet laid out collapses from 0.
        final int initialHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the view is hidden and its height reset so a later expand
                // measures its natural size; before that, e.g. 240 at time 0.25 gives 240 - 60 =
                // 180 px.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                }
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(DURATION);
        view.startAnimation(animation);
    }
}
