/*
 * Keeps one boolean, toggleOn, and draws it. The click listener set in the constructor flips it,
 * redraws and then reports the new value. setToggleOn and setToggleOff change it and redraw with
 * no callback.
 */
package com.miretia.xiaoer_public.function_package.stick;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * An on/off switch drawn as a rounded track with a knob: a tap flips it (while enabled) and tells
 * the listener; setToggleOn/setToggleOff set it without telling.
 */
public class MyToggleButton extends View {

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    private static final int ON_COLOR = Color.parseColor("#FF6600");
    private static final int OFF_COLOR = Color.parseColor("#DDDDDD");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean toggleOn;
    private OnToggleChanged listener;

    public MyToggleButton(Context context) {
        this(context, null);
    }

    public MyToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        // State flips before the listener runs, so onToggle receives the value now shown; a
        // disabled view gets no clicks, so a tap then changes nothing.
        setOnClickListener(v -> {
            toggleOn = !toggleOn;
            invalidate();
            if (listener != null) {
                listener.onToggle(toggleOn);
            }
        });
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        this.listener = listener;
    }

    public void setToggleOn() {
        toggleOn = true;
        invalidate();
    }

    public void setToggleOff() {
        toggleOn = false;
        invalidate();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the 48×28dp default when the parent leaves the size open and yields to
        // an exact or smaller limit.
        setMeasuredDimension(resolveSize(dp(48), widthMeasureSpec), resolveSize(dp(28), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        float radius = height / 2f;
        track.set(0, 0, getWidth(), height);
        paint.setColor(toggleOn ? ON_COLOR : OFF_COLOR);
        paint.setAlpha(isEnabled() ? 255 : 128);
        canvas.drawRoundRect(track, radius, radius, paint);
        // setColor also sets alpha, so the knob is drawn fully opaque even when the track is
        // dimmed.
        paint.setColor(Color.WHITE);
        // At 48×28dp the radius is 14dp: the knob centre sits at 14dp off or 34dp on, and its 12dp
        // radius leaves a 2dp rim.
        float knobX = toggleOn ? getWidth() - radius : radius;
        canvas.drawCircle(knobX, radius, radius - dp(2), paint);
    }
}
