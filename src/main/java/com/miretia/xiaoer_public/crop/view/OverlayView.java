/*
 * Keeps its own copy of the crop rectangle, which setCropRect updates before redrawing. Each draw
 * first dims everything around the rectangle, then draws two grid lines each way, then draws the
 * frame on top.
 */
package com.miretia.xiaoer_public.crop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Drawn over the picture being cropped: dims everything outside the crop rectangle and frames it
 * with a 3 x 3 grid.
 */
public class OverlayView extends View {
    /**
     * A copy, so later changes to the caller's rectangle show only after setCropRect is called
     * again.
     */
    private final RectF cropRect = new RectF();
    private final Path outside = new Path();
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        dimPaint.setColor(Color.parseColor("#8C000000"));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * density);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.parseColor("#80FFFFFF"));
        gridPaint.setStrokeWidth(density);
    }

    /** The crop rectangle, in this view's coordinates. */
    public void setCropRect(RectF rect) {
        cropRect.set(rect);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before the first rectangle arrives, nothing is drawn.
        if (cropRect.isEmpty()) {
            return;
        }
        outside.reset();
        // Even-odd fill treats the inner rectangle as a hole, so only the area outside it is
        // dimmed.
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(cropRect, Path.Direction.CW);
        canvas.drawPath(outside, dimPaint);
        for (int i = 1; i < 3; i++) {
            // Lines at one and two thirds: a rectangle 900 wide at left 48 gets vertical lines at
            // 348 and 648.
            float x = cropRect.left + cropRect.width() * i / 3;
            float y = cropRect.top + cropRect.height() * i / 3;
            canvas.drawLine(x, cropRect.top, x, cropRect.bottom, gridPaint);
            canvas.drawLine(cropRect.left, y, cropRect.right, y, gridPaint);
        }
        // Drawn last so the frame sits over the grid ends.
        canvas.drawRect(cropRect, framePaint);
    }
}
