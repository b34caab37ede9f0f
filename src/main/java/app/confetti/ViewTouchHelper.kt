package app.confetti

import android.graphics.PointF
import android.view.MotionEvent
import android.view.View

// Remembers the touch-down position and hands it to [action] when the view is clicked
fun View.bindBurstListener(action: (PointF) -> Unit) = installTouchAndClick(action)

/**
 * Keeps one point per view and overwrites it on every press, so a receiver must copy it to keep
 * it.
 */
private fun View.installTouchAndClick(action: (PointF) -> Unit) {
  val position = PointF()
  setOnTouchListener { _, event ->
    if (event.action == MotionEvent.ACTION_DOWN) {
      position.set(event.x, event.y)
      performClick()
    }
    // Every event is consumed, so clicks come only from the performClick above, on touch-down.
    true
  }
  setOnClickListener { action(position) }
}
