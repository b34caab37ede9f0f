/*
 * A superscript span that shrinks text and raises it toward the original ascent.
 */
package com.jalravo.driverapp.feature.earnings.view

import android.text.TextPaint
import android.text.style.SuperscriptSpan

class SuperscriptScaleSpan(
        private var fontScale: Float,
        private var adjustmentShift: Float
) : SuperscriptSpan() {
    override fun updateDrawState(tp: TextPaint) {
        val oldAscent = tp.ascent()
        tp.textSize *= fontScale
        val newAscent = tp.fontMetrics.ascent
        // With oldAscent -40, scale 0.45 giving newAscent about -18, and shift 0.2, this is 0.8 ×
        // (-22) = -17.6, truncated to a 17-pixel raise.
        val ascent = oldAscent - adjustmentShift * oldAscent - (newAscent - adjustmentShift * newAscent)
        tp.baselineShift += ascent.toInt()
    }

    override fun updateMeasureState(tp: TextPaint) {
        updateDrawState(tp)
    }
}
