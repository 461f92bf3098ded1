// Stand-in for GestureImageView (com.polites.android.GestureImageView): an ImageView that zooms
// with a pinch or a double tap, pans while zoomed, and reports a single tap as a click. It is also
// the base of the PhotoView stand-ins.
package com.polites.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Zoom scales and shifts the whole view, so the enlarged image can draw over its neighbours; the
 * library's view instead scales and translates the image on the canvas inside its own bounds as it
 * draws.
 */
public class GestureImageView extends ImageView {
    private static final float MAX_SCALE = 3f;
    private boolean zoomEnabled = true;
    private float scale = 1f;
    private float lastX, lastY;
    private int lastPointerCount;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector tapDetector;

    public GestureImageView(Context context) {
        super(context);
        init(context);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GestureImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(scale * detector.getScaleFactor());
                return true;
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomTo(scale > 1f ? 1f : 2f);
                return true;
            }
        });
    }

    protected void setZoomEnabled(boolean enabled) {
        zoomEnabled = enabled;
        if (!enabled) {
            zoomTo(1f);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        tapDetector.onTouchEvent(event);
        // Raw coordinates, since the view itself moves while panning.
        float x = event.getRawX();
        float y = event.getRawY();
        int pointers = event.getPointerCount();
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && pointers == 1 && lastPointerCount == 1
                && scale > 1f && !scaleDetector.isInProgress()) {
            moveBy(x - lastX, y - lastY);
        }
        lastX = x;
        lastY = y;
        lastPointerCount = pointers;
        if (scale > 1f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    private void zoomTo(float newScale) {
        scale = Math.max(1f, Math.min(MAX_SCALE, newScale));
        setScaleX(scale);
        setScaleY(scale);
        moveBy(0, 0);
    }

    private void moveBy(float dx, float dy) {
        float maxX = getWidth() * (scale - 1f) / 2f;
        float maxY = getHeight() * (scale - 1f) / 2f;
        setTranslationX(Math.max(-maxX, Math.min(maxX, getTranslationX() + dx)));
        setTranslationY(Math.max(-maxY, Math.min(maxY, getTranslationY() + dy)));
    }
}
