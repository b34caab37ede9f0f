package app.maps.compose

import android.content.Context
import android.graphics.Canvas
import android.view.ViewGroup

/**
 * A view group that neither lays out nor draws its descendants.
 */
private class NoOpViewGroup(context: Context) : ViewGroup(context) {
    /**
     * Children can be attached here but are never positioned or drawn.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) = Unit
    override fun dispatchDraw(canvas: Canvas) = Unit
}
