/*
 * Holds a float crop window and converts it to an integer Rect.
 */
package app.textscan

import android.graphics.Rect
import android.graphics.RectF

data class OverlaySizes(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
) {
    fun toRect(): Rect {
        val floatBounds = RectF(left, top, right, bottom)
        return Rect().apply {
            // roundOut floors left and top and ceils right and bottom, so the window never
            // shrinks.
            floatBounds.roundOut(this)
        }
    }
}
