/*
 * Draws a rectangular panel with a downward triangle centred on its bottom edge, filled with the
 * theme's surface colour and outlined in a 1dp border colour. Panel and triangle are two open
 * paths that meet at the triangle's base, so no stroke is drawn across the join. The paints are
 * configured once in init from theme values, and draw rebuilds both paths from the current bounds
 * on every call.
 */
package app.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import app.ui.extensions.getThemeAttributeValue
import app.util.dpToPx
import app.util.lazyNone
import com.jalravo.driverapp.home.R

class DownArrowDrawable(context: Context, private val downArrowHeight: Int, private val downArrowWidth: Int) : Drawable() {

    /**
     * These are read while init configures the paints, so the theme is consulted during
     * construction.
     */
    private val cornerRadius by lazyNone { resolveCornerRadius(context) }
    private val backgroundColor by lazyNone { resolveBackgroundColor(context) }
    private val borderColor by lazyNone { resolveBorderColor(context) }
    private val borderWidth by lazyNone { resolveBorderWidth(context) }

    private val bodyFillPaint = Paint()
    private val bodyStrokePaint = Paint()
    private val borderStrokePaint = Paint()
    /**
     * Fills the triangle with the same background colour as the body.
     */
    private val borderFillPaint = Paint()
    private val bodyPath = Path()
    private val arrowPath = Path()

    private fun resolveBackgroundColor(context: Context) = getThemeAttributeValue(context, R.attr.backgroundSurfaceColor)

    private fun resolveBorderColor(context: Context) = getThemeAttributeValue(context, R.attr.border_neutral_subtle)

    private fun resolveBorderWidth(context: Context) = context.dpToPx(1)

    private fun resolveCornerRadius(context: Context) = context.dpToPx(5).toFloat()

    init {
        configureBodyFillPaint()
        configureBodyStrokePaint()
        configureBorderFillPaint()
        configureBorderStrokePaint()
    }

    private fun configureBodyFillPaint() {
        bodyFillPaint.apply {
            style = Paint.Style.FILL
            color = backgroundColor
            strokeCap = Paint.Cap.ROUND
            pathEffect = CornerPathEffect(cornerRadius)
        }
    }

    private fun configureBorderFillPaint() {
        borderFillPaint.apply {
            style = Paint.Style.FILL
            color = backgroundColor
        }
    }

    private fun configureBorderStrokePaint() {
        borderStrokePaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = borderWidth.toFloat()
            color = borderColor
        }
    }

    private fun configureBodyStrokePaint() {
        bodyStrokePaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = borderWidth.toFloat()
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            pathEffect = CornerPathEffect(cornerRadius)
            isDither = true
            isAntiAlias = true
            color = borderColor
        }
    }

    override fun draw(canvas: Canvas) {

        val height = bounds.height().toFloat()
        val width = bounds.width().toFloat()

        bodyPath.reset()
        arrowPath.reset()

        // The body path starts at the left end of the arrow base and runs round the left, top and
        // right edges, stopping at the right end. Example: bounds 100x40 with a 20x10 arrow give
        // the body's bottom at y=30, a gap from x=40 to x=60 and the tip at (50, 40).
        // downArrowWidth / 2 is integer division, so a width of 21 uses 10.
        bodyPath.moveTo((width / 2) - (downArrowWidth / 2), height - downArrowHeight)
        bodyPath.lineTo(0f, height - downArrowHeight)
        bodyPath.lineTo(0f, 0f)
        bodyPath.lineTo(width, 0f)
        bodyPath.lineTo(width, height - downArrowHeight)
        bodyPath.lineTo((width / 2) + (downArrowWidth / 2), height - downArrowHeight)

        // Not closed, so the stroke draws only the two slanted sides, while the fill still covers
        // the whole triangle.
        arrowPath.moveTo((width / 2) + (downArrowWidth / 2), height - downArrowHeight)
        arrowPath.lineTo(width / 2, height)
        arrowPath.lineTo((width / 2) - (downArrowWidth / 2), height - downArrowHeight)

        bodyPath.fillType = Path.FillType.EVEN_ODD

        // Draw the path, in this order from bottom to top
        canvas.drawPath(bodyPath, bodyFillPaint)
        canvas.drawPath(bodyPath, bodyStrokePaint)
        canvas.drawPath(arrowPath, borderFillPaint)
        canvas.drawPath(arrowPath, borderStrokePaint)
    }

    /**
     * Alpha and colour filters are not applied; colours come only from the theme.
     */
    override fun setAlpha(alpha: Int) { }

    override fun getOpacity() = PixelFormat.OPAQUE

    override fun setColorFilter(colorFilter: ColorFilter?) { }
}
