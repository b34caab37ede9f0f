/*
 * Draws a filled, shadowed four-sided shape beneath the guillotine menu, and CoordinatorLayout
 * attaches GuillotineBehaviour to it by default. Angle, shift, colour and shadow settings are read
 * once from SetupShadowView in init. Setting scalar rebuilds the cached path from the view's
 * current bounds and requests a redraw. onDraw only paints that cached path, so after a layout
 * change the shape keeps the old bounds until scalar is set again.
 */
package app.ui.guillotine

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.jalravo.common.ui.guillotine.GuillotineBehaviour

/** Shadow drawn beneath the guillotine menu; its shape follows [scalar]. */
@CoordinatorLayout.DefaultBehavior(GuillotineBehaviour::class)
class GuillotineShadowView(context: Context, op: SetupShadowView.() -> Unit) : View(context) {

    /**
     * Scalar multiple of the total shadow height and rotation angle, clamped to [0, 1]. The scalar,
     * when 0, is the un-rotated, un-extended version of the shadow.
     */
    var scalar: Double = 0.0
        set(value) {
            // Clamped first, so the shifts below stay within range. For example, 1.4 becomes 1.0
            // and -0.2 becomes 0.0.
            field = clamp(value, 0.0, 1.0)
            val verticalShift = maxShift * field
            // Grows with the tangent of the angle. For example, with a width of 400, maxAngle 8
            // and field 1, tan(π/8) ≈ 0.414 gives about 166. At field 0 both shifts are 0, and the
            // path collapses to the top edge.
            val horizontalShift =
                (right - left).toDouble() * Math.tan(Math.PI * field / maxAngle)
            path.reset()
            path.moveTo(left.toFloat(), top.toFloat())
            path.lineTo(right.toFloat(), top.toFloat())
            path.lineTo(right.toFloat(), (top + verticalShift).toFloat())
            // The left corner drops by both shifts, which slants the bottom edge downward toward
            // the left.
            path.lineTo(left.toFloat(), (top + verticalShift + horizontalShift).toFloat())
            path.close()

            // Needed because onDraw only repaints the stored path.
            invalidate()
        }

    var shadowScrollOffset: Float = 0f

    private var maxAngle: Double
    var maxElevation: Float
    private var maxShift: Float
    private var path: Path
    private var paint: Paint

    init {
        val setup = SetupShadowView()
        op(setup)

        maxAngle = setup.maxAngle
        maxElevation = setup.maxElevation
        maxShift = setup.maxShift

        path = Path()

        paint = Paint()
        paint.isDither = true
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = setup.menuBackgroundColor
        // The shadow is applied through the paint, so it follows the path's outline rather than
        // the view's rectangle.
        paint.setShadowLayer(setup.shadowRadius, 0.0f, setup.shadowYOffset, setup.shadowColor)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    override fun setElevation(elevation: Float) {
        super.setElevation(elevation)
        // Makes the outline be recomputed for the new elevation.
        invalidateOutline()
    }
}
