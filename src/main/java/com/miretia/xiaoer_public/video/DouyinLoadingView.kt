/*
 * Draws two small circles that swing left and right about the view centre in opposite phase,
 * faking a 3D orbit by shrinking and fading whichever ball is behind. A ValueAnimator repeating
 * from 0 to 1 writes animationProgress and asks for a redraw. onDraw turns that progress into an
 * angle, then into positions, sizes and alpha values, and paints the ball further back first. The
 * animator starts at construction and again on attach, and is cancelled on detach. startAnimation
 * always cancels any running animator first, so repeated starts leave only one running.
 */
package com.miretia.xiaoer_public.video

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

/**
 * 抖音短视频加载动画
 */
class DouyinLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Both balls share this one Paint; drawBall resets its colour and alpha before each circle.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    // 小球半径
    private val ballRadius = dp2px(6f)
    
    // 轨道半径
    private val orbitRadius = dp2px(8f)

    // 颜色
    private val pinkColor = 0xFFFF2D92.toInt()
    private val blueColor = 0xFF00D4FF.toInt()
    
    // 动画属性
    private var animationProgress = 0f
    /**
     * Null while stopped, and replaced on every startAnimation call.
     */
    private var animator: ValueAnimator? = null
    
    // 中心坐标
    private var centerX = 0f
    /**
     * Both stay 0 until onSizeChanged runs, so a draw before the first layout centres the balls on
     * the top-left corner.
     */
    private var centerY = 0f

    init {
        setLayerType(LAYER_TYPE_HARDWARE, null)
        startAnimation()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = w / 2f
        centerY = h / 2f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 计算动画进度 (0 - 2π)
        val angle = animationProgress * Math.PI * 2

        // 计算两个球的位置
        // 球1 (粉色)
        val x1 = centerX + (orbitRadius * cos(angle)).toFloat()
        
        // 球2 (蓝色) - 相位差 PI
        val x2 = centerX + (orbitRadius * cos(angle + Math.PI)).toFloat()

        // 缩放和透明度计算
        // 当球运动到轨道一侧时(Y轴负方向，即后方)，变小变透明
        // 当球运动到轨道另一侧时(Y轴正方向，即前方)，变大变不透明
        val y = centerY 
        
        // 获取 Y 轴投影分量用于计算深度
        val z1 = sin(angle).toFloat()
        // Depth uses the sine and x uses the cosine of the same angle, so depth peaks as a ball
        // crosses the centre. Example: progress 0.25 gives angle π/2, so x1 = x2 = centerX, z1 = 1
        // and z2 = -1.
        val z2 = sin(angle + Math.PI).toFloat()

        // Scale: 0.6 ~ 1.0
        val scale1 = 0.6f + 0.4f * (z1 + 1) / 2f
        // Maps z from -1..1 onto 0.6..1.0. With z1 = 1 and z2 = -1, pink is drawn at full radius
        // and blue at 0.6 of it.
        val scale2 = 0.6f + 0.4f * (z2 + 1) / 2f

        // Alpha: 0.5 ~ 1.0
        val alpha1 = (255 * (0.5f + 0.5f * (z1 + 1) / 2f)).toInt().coerceIn(0, 255)
        // With z1 = 1 the alpha is 255. With z2 = -1 it is 255 × 0.5 = 127.5, truncated to 127.
        val alpha2 = (255 * (0.5f + 0.5f * (z2 + 1) / 2f)).toInt().coerceIn(0, 255)

        // 绘制顺序：Z轴值小的（后方）先画，Z轴值大的（前方）后画
        if (z2 < z1) {
            // Blue is further back here, so it is painted first and pink overlaps it. On equal
            // depth the else branch paints pink first.
            drawBall(canvas, x2, y, blueColor, scale2, alpha2)
            drawBall(canvas, x1, y, pinkColor, scale1, alpha1)
        } else {
            drawBall(canvas, x1, y, pinkColor, scale1, alpha1)
            drawBall(canvas, x2, y, blueColor, scale2, alpha2)
        }
    }

    private fun drawBall(canvas: Canvas, x: Float, y: Float, color: Int, scale: Float, alpha: Int) {
        val radius = ballRadius * scale
        paint.color = color
        // Alpha is set after color because setting a colour also replaces the paint's alpha with
        // the colour's own.
        paint.alpha = alpha
        canvas.drawCircle(x, y, radius, paint)
    }

    fun startAnimation() {
        stopAnimation()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 600  // 循环一次的时间
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener {
                animationProgress = it.animatedValue as Float
                // Runs once per animation frame and schedules onDraw for the next frame, so
                // progress 0→1 gives one full orbit every 600 ms.
                postInvalidateOnAnimation()
            }
            start()
        }
    }

    fun stopAnimation() {
        animator?.cancel()
        animator = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }
    
    private fun dp2px(dp: Float): Float {
        val scale = context.resources.displayMetrics.density
        return dp * scale
    }
}
