/*
 * Holds one theme's resolved colors: named UI kit slots, isLight, and a Material Colors set, all
 * built from color tokens. The named slots and the Material slots reuse the same tokens where they
 * mean the same thing. As a result, primary, onPrimary, background, surface and onSurface match in
 * both.
 */
package app.theme2

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import app.theme.ColorTokens

/** The named colors that the UI kit's components read, and the Material colors derived from them. */
data class UiKitColors(
    val isLight: Boolean,
    val primary: Color,
    val onPrimary: Color,
    val background: Color,
    val backgroundInverse: Color,
    val surface: Color,
    val onSurface: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val iconSurface: Color,
    val iconContent: Color,
    val iconPrimary: Color,
    val positive: Color,
    val negative: Color,
    val warning: Color,
    val materialColors: Colors,
) {
    companion object {
        /** Brand colors for primary surfaces, the elevation base for surfaces, neutral ink for text. */
        fun fromColorTokens(colorTokens: ColorTokens): UiKitColors {
            // Background tokens fill areas. Foreground tokens are read as
            // role.level.on.<background token>. For example, onPrimary is neutral intense on brand
            // normal, the same background token used for primary.
            val background = colorTokens.background
            val foreground = colorTokens.foreground
            // Neutral intense ink on the base elevation serves as onSurface, textPrimary and
            // Material onSurface, so these three always agree.
            val onBase = foreground.neutral.intense.on.elevation.base
            // The status colors positive, negative and warning are foreground tokens on the base
            // elevation. Material's error is instead the critical background fill, with onError as
            // the ink on it.
            return UiKitColors(
                isLight = colorTokens.isLight,
                primary = background.brand.normal,
                onPrimary = foreground.neutral.intense.on.brand.normal,
                background = background.app,
                backgroundInverse = background.neutral.intense,
                surface = background.elevation.base,
                onSurface = onBase,
                textPrimary = onBase,
                textSecondary = foreground.neutral.subtle.on.elevation.base,
                iconSurface = foreground.neutral.normal.on.elevation.base,
                iconContent = foreground.action.normal.on.elevation.base,
                iconPrimary = foreground.neutral.normal.on.brand.normal,
                positive = foreground.positive.normal.on.elevation.base,
                negative = foreground.critical.normal.on.elevation.base,
                warning = foreground.warning.normal.on.elevation.base,
                materialColors = Colors(
                    primary = background.brand.normal,
                    primaryVariant = background.brand.intense,
                    secondary = background.action.normal,
                    secondaryVariant = background.action.intense,
                    background = background.app,
                    surface = background.elevation.base,
                    error = background.critical.normal,
                    onPrimary = foreground.neutral.intense.on.brand.normal,
                    onSecondary = foreground.neutral.intense.on.action.normal,
                    onBackground = foreground.neutral.intense.on.app,
                    onSurface = onBase,
                    onError = foreground.neutral.intense.on.critical.normal,
                    isLight = colorTokens.isLight,
                ),
            )
        }
    }
}
