/*
 * Draws a circular progress indicator: a full background ring, a progress arc or filled sector for
 * progress out of max, and optionally a centred percentage. The constructor reads colours, sizes,
 * style and gradient settings from XML attributes, and onDraw recomputes all geometry from the
 * view width on each pass. setMax and setProgress are synchronized and clamp progress to max, and
 * setProgress redraws through postInvalidate so it can be called off the UI thread. With
 * isRoundGradient on, the ring and arc are painted with a sweep gradient of three colours rotated
 * to angleStart.
 */
package com.miretia.xiaoer_public.function_package.tool.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.miretia.dalvinia_public.R;

/**
 * 自定义进度条
 * 百分比数字和进度条
 * 空心还是实心
 * 支持圆环渐变色彩
 */
public class RoundProgressBar extends View {
    /**
     * One Paint is reused for the ring, text and arc, so onDraw sets its colour, style and width
     * again before each part.
     */
    private Paint paint;
    //圆环颜色
    private int roundColor;
    //进度圆弧颜色
    private int roundProgressColor;
    //文字颜色
    private int textColor;
    //百分数字体大小
    private float textSize;
    //圆条宽度
    private float roundWidth;
    //最大进度
    private int max;
    //当前进度
    private int progress;
    //是否显示百分比文字
    private boolean textIsDisplayable;
    //实心或者空心样式
    public static final int STROKE = 0;
    /**
     * These values match the style attribute read in the constructor; any other value draws no
     * progress.
     */
    public static final int FILL = 1;
    private int style;

    //圆环是否渐变
    private boolean isRoundGradient;
    //从哪开始
    private int angleStart;
    //渐变色彩集合
    private int[] colors;
    /**
     * Created only when isRoundGradient is true, like colors, and used only in that case.
     */
    private Matrix rotateMatrix;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.miretia.dalvinia_public.R.styleable.RoundProgressBar);
        //获取自定义属性
        roundColor = typedArray.getColor(com.miretia.dalvinia_public.R.styleable.RoundProgressBar_roundColor, 0xFFFF0000);
        roundProgressColor = typedArray.getColor(com.miretia.dalvinia_public.R.styleable.RoundProgressBar_roundProgressColor, 0xFF00FF00);
        textColor = typedArray.getColor(com.miretia.dalvinia_public.R.styleable.RoundProgressBar_textColor, 0xFF00FF00);
        // getDimension returns pixels, so the fallbacks 15 and 5 are raw pixels, not dp.
        textSize = typedArray.getDimension(com.miretia.dalvinia_public.R.styleable.RoundProgressBar_textSize, 15);
        roundWidth = typedArray.getDimension(com.miretia.dalvinia_public.R.styleable.RoundProgressBar_roundWidth, 5);
        max = typedArray.getInteger(com.miretia.dalvinia_public.R.styleable.RoundProgressBar_max, 100);
        textIsDisplayable = typedArray.getBoolean(com.miretia.dalvinia_public.R.styleable.RoundProgressBar_textIsDisplayable, true);
        style = typedArray.getInt(com.miretia.dalvinia_public.R.styleable.RoundProgressBar_style, STROKE);
        int startColor = typedArray.getColor(com.miretia.dalvinia_public.R.styleable.RoundProgressBar_startColor, Color.RED);
        int centerColor = typedArray.getColor(com.miretia.dalvinia_public.R.styleable.RoundProgressBar_centerColor, Color.RED);
        int endColor = typedArray.getColor(com.miretia.dalvinia_public.R.styleable.RoundProgressBar_endColor, Color.RED);
        isRoundGradient = typedArray.getBoolean(com.miretia.dalvinia_public.R.styleable.RoundProgressBar_isRoundGradient, false);
        angleStart = typedArray.getInteger(com.miretia.dalvinia_public.R.styleable.RoundProgressBar_angleStart, 0);
        // Gradient objects are allocated once here instead of on each draw.
        if (isRoundGradient) {
            colors = new int[]{startColor, centerColor, endColor};
            rotateMatrix = new Matrix();
        }

        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The shader from the previous draw is removed so the background ring and text use plain
        // colours.
        if (isRoundGradient)
            paint.setShader(null);

        /**
         * 画最外层的大圆环
         */
        int centre = getWidth() / 2; //获取圆心的x坐标
        int radius = (int) (centre - roundWidth / 2); //圆环的半径
        paint.setColor(roundColor); //设置圆环的颜色
        paint.setStyle(Paint.Style.STROKE); //设置空心
        paint.setStrokeWidth(roundWidth); //设置圆环的宽度
        paint.setAntiAlias(true);  //消除锯齿
        canvas.drawCircle(centre, centre, radius, paint); //画出圆环

        /**
         * 画进度百分比
         */
        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD); //设置字体
        // Uses float division, so progress 30 of max 120 gives 25, where integer division would
        // give 0.
        int percent = (int) (((float) progress / (float) max) * 100);  //中间的进度百分比，先转换成float在进行除法运算，不然都为0
        float textWidth = paint.measureText(percent + "%");   //测量字体宽度，我们需要根据字体的宽度设置在圆环中间

        // The text is drawn only in STROKE style and only when the percentage is non-zero.
        if (textIsDisplayable && percent != 0 && style == STROKE) {
            // Shifting the baseline down by half the text size roughly centres the digits
            // vertically.
            canvas.drawText(percent + "%", centre - textWidth / 2, centre + textSize / 2, paint); //画出进度百分比
        }

        /**
         * 画圆弧 ，画圆环的进度
         */
        paint.setStrokeWidth(roundWidth); //设置圆环的宽度
        paint.setColor(roundProgressColor);  //设置进度的颜色
        RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius);  //用于定义的圆弧的形状和大小的界限

        if (isRoundGradient) {
            //旋转渐变
            rotateMatrix.setRotate(angleStart, centre, centre);
            SweepGradient sweepGradient = new SweepGradient(centre, centre, colors, null);
            sweepGradient.setLocalMatrix(rotateMatrix);
            paint.setShader(sweepGradient);
        }

        switch (style) {
            case STROKE: {
                paint.setStyle(Paint.Style.STROKE);
                // Integer math: 25 of 100 gives 360*25/100 = 90 degrees, and max 0 gives no sweep
                // at all.
                canvas.drawArc(oval, angleStart, max == 0 ? 0 : 360 * progress / max, false, paint);
                break;
            }
            case FILL: {
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                // useCenter true draws a pie slice from the centre, which FILL_AND_STROKE fills
                // solid.
                if (progress != 0)
                    canvas.drawArc(oval, angleStart, 360 * progress / max, true, paint);  //根据进度画圆弧
                break;
            }
        }
    }

    /**
     * 获取最大进度.需要同步
     *
     * @return
     */
    public synchronized int getMax() {
        return max;
    }

    /**
     * 设置进度条最大值
     *
     * @param max
     */
    public synchronized void setMax(int max) {
        // A max of zero is allowed, and lowering max also lowers progress to it.
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
        if (progress > max) {
            progress = max;
        }
    }

    /**
     * 获取进度.需要同步
     *
     * @return
     */
    public synchronized int getProgress() {
        return progress;
    }

    /**
     * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步
     * 刷新界面调用postInvalidate()能在非UI线程刷新
     *
     * @param progress
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        // Values above max are clamped, so setProgress(150) with max 100 stores 100.
        if (progress > max) {
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            // postInvalidate schedules onDraw on the UI thread from any thread.
            postInvalidate();
        }

    }

    public int getCricleColor() {
        return roundColor;
    }

    /**
     * Setters like this one only store the value; it shows on the next redraw, such as after
     * setProgress.
     */
    public void setCricleColor(int cricleColor) {
        this.roundColor = cricleColor;
    }

    public int getCricleProgressColor() {
        return roundProgressColor;
    }

    public void setCricleProgressColor(int cricleProgressColor) {
        this.roundProgressColor = cricleProgressColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getRoundWidth() {
        return roundWidth;
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }

}
