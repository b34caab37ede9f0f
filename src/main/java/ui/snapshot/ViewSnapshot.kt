/*
 * Renders a view offscreen into a bitmap at its natural size.
 */
package ui.snapshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

class ViewSnapshot(contentView: View) {
    private val view: View = contentView

    val pivotX: Float = 0.5f
    val pivotY: Float = 0.5f

    fun captureBitmap(): Bitmap {
        // Size 0 with UNSPECIFIED lets the view measure to whatever size it wants.
        val uncpecifiedSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        view.measure(uncpecifiedSpec, uncpecifiedSpec)
        val width = view.measuredWidth
        val height = view.measuredHeight
        view.layout(0, 0, width, height)

        // createBitmap throws if the measured width or height is zero.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))

        return bitmap
    }
}
