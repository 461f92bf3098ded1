/*
 * Replaces a ViewPager's scroller through reflection so every page change the pager animates runs
 * for a fixed 800 ms with a decelerating curve. initViewPagerScroll must be called on each pager
 * that should use it.
 */
package com.miretia.xiaoer_public.commonutil.view;

import android.content.Context;
import android.util.Log;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/** Makes a pager's page changes slower (800 ms) than the default. */
public class ViewPagerScroller extends Scroller {

    private static final int DURATION = 800;

    public ViewPagerScroller(Context context) {
        super(context, new DecelerateInterpolator());
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The requested duration, including the one ViewPager computes from distance and velocity,
        // is ignored.
        super.startScroll(startX, startY, dx, dy, DURATION);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, DURATION);
    }

    /** Puts this scroller into the pager (its private scroller field). */
    public void initViewPagerScroll(ViewPager viewPager) {
        try {
            // Depends on ViewPager's private field name; if it is absent, the catch below leaves
            // the pager with its default timing.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, this);
        } catch (ReflectiveOperationException e) {
            Log.w("ViewPagerScroller", "pager keeps its own scroller", e);
        }
    }
}
