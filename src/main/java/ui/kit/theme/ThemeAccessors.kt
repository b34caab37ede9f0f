/*
 * Gives composables one place to read the values ProvideUiKitTheme installs: each @Composable
 * getter returns its composition local's current value, or that local's default when no provider
 * is above the caller.
 */
package ui.kit.theme

import androidx.compose.runtime.Composable
import app.theme.ColorTokens
import app.theme2.UiKitColors
import app.theme3.cachedColors
import ui.dimensions.UiKitDimensions
import ui.shapes.UiKitShapes
import ui.typography.UiKitTypography

object ThemeAccessors {
    val uiKitColors: UiKitColors
        @Composable
        get() = colorsLocal.current

    val uiKitTypography: UiKitTypography
        @Composable
        get() = typographyLocal.current

    val uiKitShapes: UiKitShapes
        @Composable
        get() = shapesLocal.current

    val uiKitDimensions: UiKitDimensions
        @Composable
        get() = dimensionsLocal.current

    /**
     * Reads cachedColors, which ProvideUiKitTheme fills with its tokens argument even when
     * uiKitColors was not built from those tokens.
     */
    val colorTokens: ColorTokens
        @Composable
        get() = cachedColors.current
}
