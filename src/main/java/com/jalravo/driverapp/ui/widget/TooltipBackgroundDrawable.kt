/*
 * Paints one colour over the drawable's bounds with a see-through round hole. The rectangle and
 * the circle go into a single path that one paint fills. The alpha and colour filter set on the
 * drawable go to that same paint, and the drawable reports itself translucent.
 */
package com.jalravo.driverapp.ui.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** The tooltip's backdrop: [color] over the whole view, with a clear circle of [radius] around ([x], [y]). */
class TooltipBackgroundDrawable(color: Int, private val x: Int, private val y: Int, private val radius: Float) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }

    override fun draw(canvas: Canvas) {
        val path = Path().apply {
            // Under EVEN_ODD, a point inside both the rectangle and the circle counts as outside
            // the path, so the circle is cut out of the fill instead of painted over it.
            fillType = Path.FillType.EVEN_ODD
            addRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), Path.Direction.CW)
            addCircle(x.toFloat(), y.toFloat(), radius, Path.Direction.CW)
        }
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
