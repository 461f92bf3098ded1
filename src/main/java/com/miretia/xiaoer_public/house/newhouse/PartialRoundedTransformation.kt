/*
 * Picasso transformation that redraws a bitmap with only its right-hand corners rounded by radius.
 * The source is painted through a BitmapShader into a rounded-rectangle path on a new ARGB_8888
 * bitmap.
 */
package com.miretia.xiaoer_public.house.newhouse

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.squareup.picasso.Transformation

class PartialRoundedTransformation(private val radius: Float) : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        val path = Path()
        // The radii come in x,y pairs per corner, clockwise from the top-left corner.
        val cornerRadii = floatArrayOf(
            0f, 0f, // 左上角
            radius, radius, // 右上角
            radius, radius, // 右下角
            0f, 0f // 左下角
        )
        val rect = RectF(0f, 0f, source.getWidth().toFloat(), source.getHeight().toFloat())
        path.addRoundRect(rect, cornerRadii, Path.Direction.CW)

        val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.setShader(shader)
        canvas.drawPath(path, paint)

        // The source is recycled because a new bitmap is returned, as Picasso's Transformation
        // contract requires.
        source.recycle()
        return output
    }

    override fun key(): String {
        // Picasso caches results by this key; a radius of 12 gives partial_rounded_12.0.
        return "partial_rounded_$radius"
    }
}
