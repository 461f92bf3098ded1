package com.netease.nim.uikit.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;

/**
 * An ImageView with rounded corners; all four by default, or those chosen with isAngle.
 */
public class RoundAngleImageView extends ImageView {

    private final float radius = ScreenUtil.dip2px(8);

    private final float[] radii = {radius, radius, radius, radius, radius, radius, radius, radius};

    private final Path path = new Path();

    private final RectF rect = new RectF();

    public RoundAngleImageView(Context context) {
        super(context);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Which corners are rounded: top left, top right, bottom left, bottom right.
     */
    public void isAngle(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        set(0, leftTop);
        set(2, rightTop);
        set(4, rightBottom);
        set(6, leftBottom);
        invalidate();
    }

    private void set(int i, boolean round) {
        radii[i] = round ? radius : 0;
        radii[i + 1] = round ? radius : 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
