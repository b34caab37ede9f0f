/*
 * Adapts an Android Drawable to the c_2 base type: it sizes the drawable, forwards alpha, color
 * filter and layout direction to it, and draws it onto the canvas taken from the draw scope. The
 * Drawable.Callback bumps a counter and refreshes the stored size whenever the drawable
 * invalidates, and the drawing method reads that counter. b() attaches the callback, makes the
 * drawable visible and starts it if it is Animatable, while c() and d() undo those steps in
 * reverse order.
 */
package app.drawable

import P0.l_2
import Q0.H_2
import Q0.I
import Q0.s0_2
import S0.f_2
import T0.c_2
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import kotlin.math.roundToInt
import x0.L0_2
import x0.g1_2
import x0.l0_2
import z1.t_2

internal class DrawablePainter(val drawable: Drawable) : c_2(), L0_2 {
  private val callback by lazy {
    callback@ object : Drawable.Callback {
      override fun invalidateDrawable(who: Drawable) {
        // Each invalidation raises the counter read in m and re-reads the intrinsic size, so a
        // drawable whose size changes reports it through k().
        invalidateCount++
        sizeState = drawable.intrinsicSize
      }

      override fun scheduleDrawable(who: Drawable, what: Runnable, time: Long) {
        val handler = mainHandler
        // Frame requests from the drawable run on the main looper at the time the drawable asks
        // for.
        handler.postAtTime(what, time)
      }

      override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        val handler = mainHandler
        handler.removeCallbacks(what)
      }
    }
  }

  private val invalidateCountState: l0_2<Int> = g1_2.j(0, null, 2, null)
  private var invalidateCount: Int
    get() = invalidateCountState.value
    set(value) {
      invalidateCountState.value = value
    }

  private val sizeMutableState: l0_2<l_2> = g1_2.j(l_2.c(drawable.intrinsicSize), null, 2, null)
  private var sizeState: Long
    get() = sizeMutableState.value.m()
    set(value) {
      sizeMutableState.value = l_2.c(value)
    }

  override fun k(): Long = sizeState

  init {
    // A negative intrinsic dimension means no intrinsic size, so bounds stay unset until the first
    // draw sets them.
    if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
      drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    }
  }

  override fun a(alpha: Float): Boolean {
    // Converts alpha to the 0..255 range: 0.5 gives 127.5, rounded to 128, and out-of-range input
    // is clamped, so 1.2 gives 306, stored as 255.
    drawable.setAlpha((alpha * 255).roundToInt().coerceIn(0, 255))
    return true
  }

  override fun b() {
    drawable.callback = callback
    drawable.setVisible(true, true)
    (drawable as? Animatable)?.start()
  }

  override fun c() = d()

  override fun d() {
    (drawable as? Animatable)?.stop()
    drawable.setVisible(false, false)
    // With the callback cleared, the drawable's invalidate and schedule requests no longer reach
    // this painter.
    drawable.callback = null
  }

  override fun e(colorFilter: s0_2?): Boolean {
    drawable.colorFilter = colorFilter?.let { I.b(it) }
    return true
  }

  /**
   * Returns whatever the drawable reports from setLayoutDirection, not always true like the alpha
   * and color filter setters.
   */
  override fun f(layoutDirection: t_2): Boolean = drawable.setLayoutDirection(
    when (layoutDirection) {
      t_2.Ltr -> android.util.LayoutDirection.LTR
      t_2.Rtl -> android.util.LayoutDirection.RTL
    }
  )

  override fun m(drawScope: f_2) {
    drawScope.i1().b().apply {
      invalidateCount // Read this value so we're subscribed to it
      // Bounds are reset to the draw scope's size on every draw and rounded to whole pixels (99.6
      // becomes 100), replacing those set in init.
      drawable.setBounds(0, 0, l_2.i(drawScope.e()).roundToInt(), l_2.g(drawScope.e()).roundToInt())
      p()
      // The finally block makes h() run after p() even if draw throws.
      try {
        drawable.draw(H_2.d(this))
      } finally {
        h()
      }
    }
  }
}
