package ui.appbar

import androidx.compose.ui.graphics.Color

/**
 * Colors for each app bar slot, as returned by colorsFor for a given Type.
 */
data class UiKitAppBarColors(
    val surfaceColor: Color,
    val navigationIconColor: Color,
    val titleColor: Color,
    val subtitleColor: Color,
    val actionIconsColor: Color
) {
    // Always follows titleColor and is left out of equals/hashCode/toString.
    val contentColor: Color = titleColor
}
