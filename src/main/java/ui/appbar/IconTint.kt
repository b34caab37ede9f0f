package ui.appbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ui.kit.theme.UiKitTheme

/**
 * tint is a composable lambda, so theme colors are read during composition. NoTint carries null.
 */
sealed class IconTint(
    val tint: (@Composable () -> Color)?
) {
    object ContentTint : IconTint({ UiKitTheme.colors.iconContent })

    object SurfaceTint : IconTint({ UiKitTheme.colors.iconSurface })

    object PrimaryTint : IconTint({ UiKitTheme.colors.iconPrimary })

    data class Custom(val customTint: @Composable () -> Color) : IconTint(customTint)

    object NoTint : IconTint(null)
}
