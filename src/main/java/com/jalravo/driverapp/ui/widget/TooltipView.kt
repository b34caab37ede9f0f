/*
 * Provides a tooltip overlay that puts its own layout inside itself and starts hidden once it has
 * been inflated from XML. show sets the title and message and places the pointer beneath a circle
 * centred on the given point. It then installs a background drawable built from that point and
 * radius, and fades the tooltip in. A click anywhere on the tooltip fades it out and sets it to
 * GONE. Only onFinishInflate assigns title and message, so show relies on the view having been
 * inflated from XML.
 */
package com.jalravo.driverapp.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.jalravo.driverapp.domain.R

class TooltipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {

  init {
    val inflater = ContextCompat.getSystemService(context, LayoutInflater::class.java)
    inflater?.inflate(R.layout.view_tooltip, this, true)
  }

  private fun fadeOutAndHide(tooltipView: TooltipView, view: View) {
    tooltipView.animate().alpha(0f)
        .setDuration(200)
        .setListener(object : AnimatorListenerAdapter() {
          // Visibility is set to GONE only after the fade ends, so the fade stays visible and the
          // hidden tooltip no longer takes up layout space.
          override fun onAnimationEnd(animation: Animator?) {
            tooltipView.visibility = View.GONE
          }
        })
        .start()
  }

  lateinit var message: TextView
  lateinit var title: TextView

  override fun onFinishInflate() {
    super.onFinishInflate()
    message = findViewById(R.id.tooltip_message)
    title = findViewById(R.id.tooltip_title)
    // Hiding the tooltip right after inflation keeps it off screen until show is called.
    visibility = View.GONE
  }

  fun show(title: String, message: String, xPos: Int, yPos: Int, radius: Float) {
    setLayerType(View.LAYER_TYPE_HARDWARE, null)
    this.title.text = title
    this.message.text = message

    val pointerView = findViewById<View>(R.id.pointer)
    // The left margin centres the pointer on xPos, and the top margin places it just below the
    // circle. For example, xPos 300 with a pointer width of 24 gives a left margin of 288, and
    // yPos 100 with a radius of 40 gives a top margin of 140.
    val pointerParams = (pointerView.layoutParams as ViewGroup.MarginLayoutParams).also {
      it.setMargins(
          xPos - (resources.getDimensionPixelOffset(R.dimen.tooltip_pointer_width) / 2),
          yPos + radius.toInt(),
          0,
          0
      )
    }
    pointerView.layoutParams = pointerParams

    background = TooltipBackgroundDrawable(
        ContextCompat.getColor(context, R.color.black50),
        xPos, yPos, radius
    )
    setOnClickListener { fadeOutAndHide(this, it) }

    // Resetting alpha to 0 makes a repeated show fade in from fully transparent.
    alpha = 0f
    visibility = View.VISIBLE
    // setListener(null) removes a hide listener left over from an earlier fade-out. Otherwise that
    // listener would set the tooltip to GONE when this fade-in ends.
    animate()
        .alpha(1f)
        .setDuration(200)
        .setListener(null)
        .start()
  }
}
