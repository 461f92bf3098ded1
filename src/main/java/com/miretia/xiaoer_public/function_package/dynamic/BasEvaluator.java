/*
 * Computes a point on a cubic Bezier curve for property animations. The start and end points come
 * from the animator, and the two control points are fixed at construction.
 */
package com.miretia.xiaoer_public.function_package.dynamic;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * 自定义贝塞尔曲线计算器
 */
public class BasEvaluator implements TypeEvaluator<PointF> {
    private PointF p1;
    private PointF p2;

    /**
     * @param p1 控制点  控制图形
     * @param p2 控制点
     */
    public BasEvaluator(PointF p1, PointF p2) {
        this.p1 = p1;
        this.p2 = p2;
    }

    /**
     * @param fraction   t 值
     * @param startValue 起始点
     * @param endValue   终点
     * @return t时刻的坐标
     */
    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        // The weights are (1-t)^3, 3t(1-t)^2, 3t^2(1-t) and t^3. At t = 0.5 they are 0.125, 0.375,
        // 0.375 and 0.125, so start (0,0), controls (0,100) and (100,100), and end (100,0) give
        // (50,75). Each call returns a new PointF.
        PointF pointF = new PointF();
        pointF.x = startValue.x * (1 - fraction) * (1 - fraction) * (1 - fraction) + p1.x * 3 * fraction * (1 - fraction) * (1 - fraction) + p2.x * 3 * fraction * fraction * (1 - fraction) + endValue.x * fraction * fraction * fraction;
        pointF.y = startValue.y * (1 - fraction) * (1 - fraction) * (1 - fraction) + p1.y * 3 * fraction * (1 - fraction) * (1 - fraction) + p2.y * 3 * fraction * fraction * (1 - fraction) + endValue.y * fraction * fraction * fraction;
        return pointF;
    }
}
