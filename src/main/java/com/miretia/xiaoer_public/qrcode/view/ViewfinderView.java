/*
 * Draws a scan mask in onDraw from the view's current size alone: each pass recomputes a centred
 * square, fills the four bands around it with the translucent paint and strokes its outline.
 */
package com.miretia.xiaoer_public.qrcode.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Scanner overlay: dims the preview outside a centred square and frames the square, where the
 * code is to be held.
 */
public class ViewfinderView extends View {
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dimPaint.setColor(Color.parseColor("#60000000"));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.parseColor("#E8382F"));
        // Three density-independent pixels converted to pixels, so the frame looks equally thick
        // on every screen.
        framePaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Example for 1080 × 1920: side 720, frame from (180, 600) to (900, 1320).
        int side = Math.min(width, height) * 2 / 3;
        frame.set((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2);
        // The four bands do not overlap, so no area gets dimmed twice; the side bands span only
        // between the frame's top and bottom.
        canvas.drawRect(0, 0, width, frame.top, dimPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, dimPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, dimPaint);
        canvas.drawRect(0, frame.bottom, width, height, dimPaint);
        canvas.drawRect(frame, framePaint);
    }
}
