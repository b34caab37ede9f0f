/*
 * Limits a Double to [minValue, maxValue]; when minValue exceeds maxValue, minValue wins.
 */
package app.ui.guillotine

import kotlin.math.max
import kotlin.math.min

fun clamp(value: Double, minValue: Double, maxValue: Double): Double {
    return max(min(value, maxValue), minValue)
}
