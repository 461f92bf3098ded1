/*
 * An image view that clips its drawing to a rounded rectangle in which each corner can be turned
 * off. onDraw builds the clip path from the view's current size on every draw, then lets the
 * normal image drawing run inside it. Only the onDraw content is clipped; a background is drawn by
 * View.draw before onDraw and keeps square corners.
 */
package com.miretia.xiaoer_public.function_package.tool.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片：按 roundWidth × roundHeight（px，默认 5dp）把图片裁成圆角，四个角可分别开关。
 * The corner flags are given in the order left-top, right-top, left-bottom, right-bottom, so
 * isAngle(true, false, true, false) rounds only the left side.
 */
public class RoundAngleImageView extends AppCompatImageView {

    private int roundWidth;
    private int roundHeight;
    private boolean leftTop = true, rightTop = true, leftBottom = true, rightBottom = true;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundAngleImageView(Context context) {
        this(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default is 5dp rounded to whole pixels, so a density of 3.0 gives 15 px for both
        // radii.
        roundWidth = roundHeight = Math.round(5 * context.getResources().getDisplayMetrics().density);
    }

    public void setRoundWidth(int roundWidth) {
        this.roundWidth = roundWidth;
        invalidate();
    }

    public void setRoundHeight(int roundHeight) {
        this.roundHeight = roundHeight;
        invalidate();
    }

    /** 设置哪些角是圆角 */
    public void isAngle(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
        invalidate();
    }

    /**
     * Takes the same flag order as isAngle: left-top, right-top, left-bottom, right-bottom.
     */
    public void setRoundCorners(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        isAngle(leftTop, rightTop, leftBottom, rightBottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = roundWidth, h = roundHeight;
        // addRoundRect takes x/y radius pairs clockwise from the top-left, so the bottom corners
        // are listed right before left, the reverse of the setter's parameter order. A
        // switched-off corner gets radius 0 and stays square.
        float[] radii = {
                leftTop ? w : 0, leftTop ? h : 0,
                rightTop ? w : 0, rightTop ? h : 0,
                rightBottom ? w : 0, rightBottom ? h : 0,
                leftBottom ? w : 0, leftBottom ? h : 0};
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        // The save and restoreToCount pair limits the clip to this view's own drawing. Without it,
        // the clip would stay on the canvas for whatever draws afterwards.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
