/*
 * Lists the icon tint choices: three objects read a fixed theme icon colour, Custom wraps any
 * composable colour, and NoTint leaves tint null; the lambdas run inside composition, so they
 * follow the current theme.
 */
package ui.appbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ui.kit.theme.ThemeAccessors

sealed class IconTint(
    val tint: (@Composable () -> Color)?
) {
    object ContentTint : IconTint({ ThemeAccessors.uiKitColors.iconContent })

    object SurfaceTint : IconTint({ ThemeAccessors.uiKitColors.iconSurface })

    object PrimaryTint : IconTint({ ThemeAccessors.uiKitColors.iconPrimary })

    data class Custom(val customTint: @Composable () -> Color) : IconTint(customTint)

    object NoTint : IconTint(null)
}
