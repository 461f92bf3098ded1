/*
 * Draws its image cropped to a custom outline. The outline has a top edge with a rounded right
 * corner and a straight right side. Its bottom edge turns through a rounded corner into a slanted
 * edge that runs up and left to an apex, then returns to the top-left. The outline is rebuilt as a
 * Path whenever the view gets a positive size, and onDraw clips the image to it. Until the first
 * such size, the image draws unclipped.
 */
package com.miretia.xiaoer_public.cms.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.sqrt

/**
 * 带有自定义形状的图片组件
 */
class CmsTrapezoidImageView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

	// 右上角圆角半径 dp
	private var cornerRadiusDp = 0f
	
	// 底边上圆角圆心相对三角形底边的水平偏移 dp
	private val offsetPxDp = 30f
	
	// 底部三角形宽度 dp
	private var baseWidthDp = 0f
	
	// 底部三角形高度 dp
	private val extendPxDp = 80f
	
	// 形状路径（用于裁剪）
	private var shapePath: Path? = null
	
	init {
		// 设置 ScaleType 为 CENTER_CROP，确保图片覆盖整个 ImageView
		scaleType = ScaleType.CENTER_CROP
		
		// 使用软件绘制层
		setLayerType(LAYER_TYPE_SOFTWARE, null)
	}

	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		super.onSizeChanged(w, h, oldw, oldh)
		// A zero width or height keeps the previous path rather than building a degenerate one.
		if (w > 0 && h > 0) {
			updateShapePath()
		}
	}

	/**
	 * 更新形状路径
	 */
	private fun updateShapePath() {
		val density = context.resources.displayMetrics.density
		val w = width.toFloat()
		val h = height.toFloat()
		
		val r = cornerRadiusDp * density 
		val rb = 18f * density // 底部圆角半径
		val bw = baseWidthDp * density
		val eh = extendPxDp * density
		
		shapePath = Path().apply {
			fillType = Path.FillType.WINDING
			
			// 1. 从左侧边移动到左上角
			moveTo(0f, r)
			lineTo(0f, 0f)
			
			// 2. 顶部边（到右侧圆角起始）
			lineTo(w - r, 0f)
			
			// 3. 右上角圆角 
			arcTo(RectF(w - 2 * r, -r + r, w, r + r), -90f, 90f, false)
			
			// 4. 右侧边（到右下角直角）
			lineTo(w, h - r)
			lineTo(w, h)
			
			// 5. 底边
			lineTo(bw + rb, h)
			
			// P: 底部圆角的圆心
			val px = bw + rb + offsetPxDp * density
			val py = h - rb 
			
			// 6. 底边延伸到圆角起点
			if (Math.abs(bw + rb - px) > 0.01f) {
				 lineTo(px, h)
			}
			
			// R: 三角形顶点
			val rx = bw / 2
			val ry = h - eh
			
			// 7. 斜边 P -> R，起点处带圆角
			
			// 向量 U = R - P
			val ux = rx - px
			val uy = ry - py
			val distToR = sqrt(ux * ux + uy * uy)
			
			// asin needs rb/distToR to be at most 1, which this check guarantees; an apex nearer
			// than the corner radius falls back to a fixed arc.
			if (distToR > rb) {
				// 角度计算
				val vertAngleRad = atan2(uy.toDouble(), ux.toDouble())
				val tangentAngleRad = asin((rb / distToR).toDouble())
				
				val startAngleRad = vertAngleRad - tangentAngleRad
				val startAngleDeg = (90f - Math.toDegrees(startAngleRad).toFloat()).let { if (it < 0) it + 360f else it }
				
				// 扫描角在 60~90 度之间时取该值，否则取 60 度
				val sweepDeg = (startAngleDeg - 90f).let { if (it < 0) it + 360f else it }
				// With density 1 and the fields as set, U is (-48, -62) with length about 78.4.
				// The direction is about -127.7 degrees and the tangent offset about 13.3, so the
				// start is about 231 and sweepDeg about 141. That falls outside 60 to 90, which
				// gives a 60 degree arc.
				val sweep = if (!(sweepDeg > 90f) && !(sweepDeg < 60f)) sweepDeg else 60f
				
				// 绘制圆角弧
				arcTo(
					RectF(px - rb, py - rb, px + rb, py + rb),
					90f,       // 从正下方开始
					sweep,     // 扫描角
					false
				)
				
				// 8. 连向顶点 R
				lineTo(rx, ry)
			} else {
				// 顶点过近时使用固定 60 度的弧
				arcTo(
					RectF(px - rb, py - rb, px + rb, py + rb),
					90f, 60f, false
				)
				lineTo(rx, ry)
			}
			
			// 9. 闭合左侧边缘（从 R 点回到左上角）
			lineTo(0f, 0f)
			
			close()
		}
	}

	/**
	 * 绘制图片时应用形状裁剪
	 */
	override fun onDraw(canvas: Canvas) {
		shapePath?.let { path ->
			canvas.save()
			// 应用形状裁剪
			canvas.clipPath(path)
			super.onDraw(canvas)
			canvas.restore()
		} ?: super.onDraw(canvas)
	}

}
