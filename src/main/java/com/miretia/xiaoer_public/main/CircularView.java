/*
 * Clips the ImageView's drawing to a rounded rectangle the size of the whole view, rebuilding the
 * path on each draw so that size changes are followed. A radius of zero or less draws the plain
 * image. setR changes the radius and requests a redraw.
 */
package com.miretia.xiaoer_public.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView drawn with rounded corners of radius r (pixels; 4dp unless setR says otherwise).
 */
public class CircularView extends ImageView {
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private float r;

    public CircularView(Context context) {
        this(context, null);
    }

    public CircularView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default is 4dp in pixels, e.g. 4 × 2.75 = 11 px at a density of 2.75.
        r = 4 * context.getResources().getDisplayMetrics().density;
    }

    /** Corner radius in pixels. */
    public void setR(float r) {
        this.r = r;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (r > 0) {
            bounds.set(0, 0, getWidth(), getHeight());
            clip.reset();
            clip.addRoundRect(bounds, r, r, Path.Direction.CW);
            // save and restore confine the clip to the image, so anything drawn on this canvas
            // afterwards is not clipped.
            canvas.save();
            canvas.clipPath(clip);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
