/*
 * Draws an indicator bar that shrinks to zero width over a timeout and takes the theme's error
 * colour partway through. Construction inflates the layout and colours the bar from the
 * indicatorColor attribute. animateTimeout sets the bar and its shadow to a start width and builds
 * a bounds-plus-colour transition lasting the timeout. It then posts animateWithTransition, which
 * starts the delayed transition and applies the end state.
 */
package com.jalravo.driverapp.view

import android.graphics.drawable.ColorDrawable
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.jalravo.common.ui.util.resolveColorAttribute
import com.jalravo.common.ui.util.styledAttributes
import com.jalravo.driverapp.core.R
import com.jalravo.driverapp.transition.ColorChangeTransition
import com.jalravo.driverapp.util.setLayoutWidth
import android.content.Context

class TimeoutIndicator @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.timeout_indicator, this)

        // If indicatorColor is not set, the theme's backgroundMainColor is used.
        styledAttributes(this, attrs, R.styleable.TimeoutIndicator) {
            setTimeoutIndicatorColor(
                    getColor(
                            R.styleable.TimeoutIndicator_indicatorColor,
                            resolveColorAttribute(context, R.attr.backgroundMainColor)))
        }
    }

    private fun setTimeoutIndicatorColor(indicatorColor: Int) {
        findViewById<View>(R.id.assignment_timeout_indicator).setBackgroundColor(indicatorColor)
    }

    private fun animateWithTransition(parent: TimeoutIndicator, transition: TransitionSet) {
        // The transition animates the changes made after this call, within the same frame, from
        // their current values.
        TransitionManager.beginDelayedTransition(parent, transition)

        findViewById<View>(R.id.assignment_timeout_indicator)
                .setLayoutWidth(0)

        findViewById<View>(R.id.assignment_timeout_indicator_shadow)
                .setLayoutWidth(0)

        // The error colour is set inside the same delayed transition, so the colour transition can
        // pick it up as its end value.
        findViewById<View>(R.id.assignment_timeout_indicator)
                .setBackground(ColorDrawable(resolveColorAttribute(context, R.attr.textColorError)))
    }

    fun animateTimeout(startWidth: Int, colorChangeWidth: Int, timeout: Long) {
        findViewById<View>(R.id.assignment_timeout_indicator)
                .setLayoutWidth(startWidth)

        findViewById<View>(R.id.assignment_timeout_indicator_shadow)
                .setLayoutWidth(startWidth)

        // Fraction of the shrink animation at which the colour change begins.
        val transitionStart = if (colorChangeWidth < startWidth)
            // With startWidth 200 and colorChangeWidth 50, this gives 1 - 0.25 = 0.75. A
            // colorChangeWidth at or above startWidth starts the change at 0.
            1 - colorChangeWidth.toFloat() / startWidth.toFloat()
        else 0f

        val transition = TransitionSet()
                .addTransition(ChangeBounds())
                .addTransition(ColorChangeTransition(transitionStart, transitionStart + 0.05f))
                .setDuration(timeout)

        // Posting defers the shrink so the start widths set above are applied before the
        // transition captures its starting state.
        post {
            animateWithTransition(this, transition)
        }
    }
}
