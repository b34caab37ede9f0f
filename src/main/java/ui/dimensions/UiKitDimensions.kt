package ui.dimensions

import androidx.compose.ui.unit.Dp

/** The UI kit's spacing steps. */
data class UiKitDimensions(
    val xSmall: Dp,
    val small: Dp,
    val regular: Dp,
    val medium: Dp,
    val large: Dp,
)
