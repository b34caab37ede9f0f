package ui.text

import android.text.TextPaint
import kotlin.math.roundToInt

/**
 * Maps alpha from 0..1 to 0..255; NaN leaves the paint's alpha unchanged.
 */
internal fun TextPaint.applyAlpha(alpha: Float) {
    if (!alpha.isNaN()) {
        // Out-of-range values are clamped first, e.g. 1.4 gives 255 and 0.5 gives 128 after
        // rounding 127.5.
        this.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
    }
}
