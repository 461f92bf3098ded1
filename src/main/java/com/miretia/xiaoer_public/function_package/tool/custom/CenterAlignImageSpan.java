/*
 * Image span that centres its drawable on the middle of the text's ascent-to-descent box instead
 * of sitting on the baseline.
 */
package com.miretia.xiaoer_public.function_package.tool.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * @Description 使图片和文字垂直居中的ImageSpan
 */
public class CenterAlignImageSpan extends ImageSpan {

    public CenterAlignImageSpan(Drawable d) {
        super(d);
    }

    public CenterAlignImageSpan(Bitmap b) {
        super(b);
    }

    public CenterAlignImageSpan(Context context, Bitmap b) {
        super(context, b);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();//图片这样获取。
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();//文字这样获取。
        // For example, with baseline y 100, ascent -30 and descent 8, the text middle is
        // (108+70)/2=89. A drawable with bottom 20 shifts by 89-10=79, so it spans 79 to 99,
        // centred on 89.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;//计算y方向的位移
        // Save and restore keep the translation from leaking into later drawing on the same
        // canvas.
        canvas.save();
        canvas.translate(x, transY);//绘制图片位移一段距离
        drawable.draw(canvas);
        canvas.restore();
    }
}
