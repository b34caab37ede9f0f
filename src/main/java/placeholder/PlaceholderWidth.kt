/*
 * Gives a bar's width as either a share of available width or a fixed dp.
 */
package placeholder

import androidx.compose.ui.unit.Dp

sealed interface PlaceholderWidth {
    data class Fraction(val fraction: Float): PlaceholderWidth
    data class Width(val width: Dp): PlaceholderWidth
}
