package com.miretia.xiaoer_public.crop.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Row of five stars showing a score from 0 to 5 (halves drawn half filled). With a star change
 * listener set, a tap or drag picks a whole number of stars and reports it.
 */
public class RatingBar extends View {

    public interface OnStarChangeListener {
        /** mark: the score now shown; position: the stars picked (1 to 5). */
        void onStarChange(float mark, int position);
    }

    private static final int STARS = 5;
    private static final int ON_COLOR = Color.parseColor("#FFB400");
    private static final int OFF_COLOR = Color.parseColor("#DDDDDD");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final int starSize;
    private final int gap;
    private float selectedNumber;
    private OnStarChangeListener mOnStarChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        starSize = Math.round(16 * density);
        gap = Math.round(4 * density);
        buildStar();
    }

    /** The score shown, 0 to 5. */
    public void setSelectedNumber(double number) {
        selectedNumber = (float) Math.max(0, Math.min(STARS, number));
        invalidate();
    }

    public float getSelectedNumber() {
        return selectedNumber;
    }

    public void setmOnStarChangeListener(OnStarChangeListener listener) {
        this.mOnStarChangeListener = listener;
    }

    private void buildStar() {
        float r = starSize / 2f;
        float inner = r * 0.45f;
        star.reset();
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float radius = i % 2 == 0 ? r : inner;
            float x = r + (float) (radius * Math.cos(angle));
            float y = r + (float) (radius * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + STARS * starSize + (STARS - 1) * gap;
        int height = getPaddingTop() + getPaddingBottom() + starSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < STARS; i++) {
            canvas.save();
            canvas.translate(getPaddingLeft() + i * (starSize + gap), getPaddingTop());
            paint.setColor(OFF_COLOR);
            canvas.drawPath(star, paint);
            float fill = Math.max(0, Math.min(1, selectedNumber - i));
            if (fill > 0) {
                canvas.clipRect(0, 0, starSize * fill, starSize);
                paint.setColor(ON_COLOR);
                canvas.drawPath(star, paint);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mOnStarChangeListener == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float x = event.getX() - getPaddingLeft();
            int position = (int) Math.ceil(x / (starSize + gap));
            position = Math.max(1, Math.min(STARS, position));
            if (position != selectedNumber) {
                setSelectedNumber(position);
                mOnStarChangeListener.onStarChange(position, position);
            }
            if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
