/*
 * Decodes the resource with android.graphics.Movie in setMovieResource and falls back to a
 * Drawable when decoding yields nothing usable, so at most one of movie and still is set
 * afterwards. onMeasure sizes the view from whichever is set. onDraw picks the movie frame from
 * elapsed uptime and schedules the next frame while the view is visible.
 */
package com.miretia.xiaoer_public.commonutil.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.io.InputStream;

/**
 * Plays an animated GIF resource in a loop (setMovieResource). A resource that is not a GIF is
 * drawn as a still picture instead.
 */
public class MyGifView extends View {

    private Movie movie;
    private Drawable still;
    /**
     * Uptime in ms at which frame 0 played; 0 means not started, and onDraw sets it on the next
     * draw.
     */
    private long movieStart;

    public MyGifView(Context context) {
        super(context);
    }

    public MyGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMovieResource(int resId) {
        // Both are cleared first so a failed load leaves no picture from the previous resource.
        movie = null;
        still = null;
        try (InputStream in = getResources().openRawResource(resId)) {
            movie = Movie.decodeStream(in);
        } catch (IOException | RuntimeException ignored) {
            movie = null;
        }
        // A null result or zero width counts as not a GIF, and the same resource is then loaded as
        // a still drawable.
        if (movie == null || movie.width() <= 0) {
            movie = null;
            still = ContextCompat.getDrawable(getContext(), resId);
        }
        // Resetting to 0 makes the new movie start from its first frame on the next draw.
        movieStart = 0;
        requestLayout();
        invalidate();
    }

    /** Restarts the animation at the given time (ms) into the movie. */
    public void setMovieTime(int time) {
        movieStart = SystemClock.uptimeMillis() - time;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Intrinsic sizes of -1 (drawables with no size of their own) are clamped to 0 before
        // resolveSize applies the parent's limits.
        int width = movie != null ? movie.width() : still != null ? Math.max(still.getIntrinsicWidth(), 0) : 0;
        int height = movie != null ? movie.height() : still != null ? Math.max(still.getIntrinsicHeight(), 0) : 0;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie != null) {
            long now = SystemClock.uptimeMillis();
            if (movieStart == 0) {
                movieStart = now;
            }
            // A movie reporting no duration loops over 1000 ms, which keeps the modulo from
            // dividing by zero; e.g. 2500 ms elapsed in a 1000 ms movie shows the frame at 500 ms.
            int duration = movie.duration() > 0 ? movie.duration() : 1000;
            movie.setTime((int) ((now - movieStart) % duration));
            canvas.save();
            // Stretches the movie to the view's size; a 100 px wide movie in a 200 px wide view is
            // scaled by 2.
            canvas.scale((float) getWidth() / movie.width(), (float) getHeight() / movie.height());
            movie.draw(canvas, 0, 0);
            canvas.restore();
            if (getVisibility() == VISIBLE) {
                postInvalidateOnAnimation();
            }
        } else if (still != null) {
            still.setBounds(0, 0, getWidth(), getHeight());
            still.draw(canvas);
        }
    }
}
