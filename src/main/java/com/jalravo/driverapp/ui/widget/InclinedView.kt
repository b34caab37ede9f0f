package com.jalravo.driverapp.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.jalravo.driverapp.domain.R

class InclinedView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

  val paint = Paint()
  val path = Path()
  /**
   * Int.MAX_VALUE means no height was configured. onLayout replaces it with the view height.
   */
  var inclinedHeight = Int.MAX_VALUE

  // Value that onLayout last took from the view height, so later layouts can follow the height.
  private var layoutInclinedHeight = Int.MAX_VALUE

  init {
    context.obtainStyledAttributes(
        attributeSet,
        intArrayOf(R.attr.color, R.attr.inclined_height)
    ).run {
      try {
        paint.color = getColor(0, ContextCompat.getColor(context, R.color.teal_100))
        inclinedHeight = getDimensionPixelSize(1, Int.MAX_VALUE)
      } finally {
        recycle()
      }
    }

    paint.isAntiAlias = true
    paint.style = Paint.Style.FILL

    // FrameLayout skips onDraw by default, and this turns drawing back on.
    setWillNotDraw(false)
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    path.reset()
    path.moveTo(width.toFloat(), 0f)
    // The right edge stops inclinedHeight above the bottom. For example, height 100 and
    // inclinedHeight 40 end it at y = 60, while the left edge reaches 100.
    path.lineTo(width.toFloat(), (height.toFloat() - inclinedHeight))
    path.lineTo(0f, height.toFloat())
    path.lineTo(0f, 0f)

    canvas.drawPath(path, paint)
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)

    // Without a configured inclined height, slope across the full view height
    if (inclinedHeight == Int.MAX_VALUE || inclinedHeight == layoutInclinedHeight) {
      // Follow the current height on every layout while the value came from the view height.
      inclinedHeight = height
      layoutInclinedHeight = height
    }
  }
}
