/*
 * Builds the kit's theme and installs it for a subtree. It picks a variant and palette, resolves
 * them into color tokens and kit colors, wraps Material's theme and then provides the kit's
 * composition locals. ThemeAccessors reads those same locals. Outside any provider, the defaults
 * declared here apply instead.
 */
@file:Suppress("DEPRECATION_ERROR") // RippleTheme is deprecated at error level in Compose Material 1.7

package ui.kit.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import app.theme.ColorTokens
import app.theme2.UiKitColors
import app.theme3.Palette
import app.theme3.cachedColors
import app.theme3.resolveColors
import ui.dimensions.defaultDimensions
import ui.dimensions.UiKitDimensions
import ui.kit.theme.palette.PaletteColors
import ui.shapes.defaultShapes
import ui.shapes.UiKitShapes
import ui.typography.defaultTypography
import ui.typography.UiKitTypography

/**
 * Used when no ProvideUiKitTheme is above the reader: light colors resolved from the legacy
 * palette.
 */
val colorsLocal = staticCompositionLocalOf<UiKitColors> { createColors() }

private fun createColors(): UiKitColors {
    return UiKitColors.fromColorTokens(resolveColors(ThemeVariant.LIGHT, Palette.LEGACY))
}

/**
 * Typography, shapes and dimensions also fall back to the shared default objects, so readers
 * outside a provider still get values.
 */
val typographyLocal = staticCompositionLocalOf<UiKitTypography> { createTypography() }

private fun createTypography(): UiKitTypography {
    return defaultTypography
}

val shapesLocal = staticCompositionLocalOf<UiKitShapes> { createShapes() }

private fun createShapes(): UiKitShapes {
    return defaultShapes
}

val dimensionsLocal = staticCompositionLocalOf<UiKitDimensions> {
    createDimensions()
}

private fun createDimensions(): UiKitDimensions {
    return defaultDimensions
}

/**
 * Supplies the default tokens for ProvideUiKitTheme. Only the exact pair DARK with LEGACY is
 * changed, so DARK_PLUS or any other palette returns the resolveColors output untouched.
 */
private fun createColorTokens(
    theme: ThemeVariant,
    palette: Palette,
): ColorTokens {
    val colorTokens = resolveColors(theme, palette)

    // The dark theme with the legacy palette uses its own app background and highlight base color.
    return if (theme == ThemeVariant.DARK  && palette == Palette.LEGACY) {
        colorTokens.copy(
            background = colorTokens.background.copy(
                app = PaletteColors.DarkLegacy.appBackground,
                elevation = colorTokens.background.elevation.copy(base = PaletteColors.DarkLegacy.highlight),
            )
        )
    } else {
        colorTokens
    }
}

/**
 * Default arguments are evaluated in order, so tokens, colors and ripple all follow the given
 * theme. The typography, shapes and dimensions defaults read the enclosing locals, so a nested
 * call that omits them keeps the outer values.
 */
@Composable
fun ProvideUiKitTheme(
    theme: ThemeVariant = if (isSystemInDarkTheme()) ThemeVariant.DARK else ThemeVariant.LIGHT,
    tokensPalette: Palette = Palette.LEGACY,

    tokens: ColorTokens = createColorTokens(theme = theme, palette = tokensPalette),
    fromTokens: Boolean = false,

    uiKitColors: UiKitColors = if (fromTokens) {
        // With fromTokens true, the Material and kit colors come from tokens. Both locals then
        // agree, including the dark legacy overrides.
        UiKitColors.fromColorTokens(colorTokens = tokens)
    } else {
        // Otherwise, colors are resolved from theme with the LEGACY palette, ignoring
        // tokensPalette and the overrides, while cachedColors still gets tokens. For example, DARK
        // with another palette gives colors from DARK/LEGACY but tokens from DARK and that
        // palette.
        UiKitColors.fromColorTokens(resolveColors(theme, Palette.LEGACY))
    },
    typography: UiKitTypography = ThemeAccessors.uiKitTypography,
    shapes: UiKitShapes = ThemeAccessors.uiKitShapes,
    rippleTheme: UiKitRippleTheme = UiKitRippleTheme(theme = theme),
    dimensions: UiKitDimensions = ThemeAccessors.uiKitDimensions,
    content: @Composable () -> Unit
) {
    // The typography argument reaches only typographyLocal, and MaterialTheme keeps the enclosing
    // Material typography.
    MaterialTheme(
        colors = uiKitColors.materialColors,
        typography = MaterialTheme.typography,
        shapes = shapes.materialShapes,
    ) {
        // All six locals are replaced together for content, so ThemeAccessors and ripples inside
        // see exactly these arguments.
        CompositionLocalProvider(
            colorsLocal provides uiKitColors,
            cachedColors provides tokens,
            typographyLocal provides typography,
            shapesLocal provides shapes,
            LocalRippleTheme provides rippleTheme,
            dimensionsLocal provides dimensions,
            content = { content() }
        )
    }
}
