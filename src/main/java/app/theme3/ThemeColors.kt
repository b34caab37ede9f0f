/*
 * Picks the color token set for a theme variant and a palette. Also declares a composition local
 * whose default is the light legacy token set.
 */
package app.theme3

import androidx.compose.runtime.staticCompositionLocalOf
import app.designtokens.DarkTokenFactory
import app.designtokens.LightTokenFactory
import app.legacyplus.DarkPlusLegacy
import app.legacyplus.LightPlusLegacy
import app.palette.DarkNewPalette
import app.palette.DarkPlusNewPalette
import app.palette.LightNewPalette
import app.palette.LightPlusNewPalette
import app.theme.ColorTokens
import ui.kit.theme.ThemeVariant

/**
 * As a static local, a newly provided value recomposes the whole subtree under the provider
 * instead of tracking reads; without a provider, readers get the light legacy tokens.
 */
val cachedColors = staticCompositionLocalOf { LightTokenFactory.create() }

fun resolveColors(theme: ThemeVariant, palette: Palette): ColorTokens {
    // Each theme and palette pair maps to its own factory; for example, DARK with NEW returns
    // DarkNewPalette.create(), and LIGHT with LEGACY matches the cachedColors default.
    return when (theme) {
        ThemeVariant.LIGHT -> {
            when (palette) {
                Palette.LEGACY -> LightTokenFactory.create()
                Palette.NEW -> LightNewPalette.create()
            }
        }
        ThemeVariant.LIGHT_PLUS -> {
            when (palette) {
                Palette.LEGACY -> LightPlusLegacy.create()
                Palette.NEW -> LightPlusNewPalette.create()
            }
        }
        ThemeVariant.DARK -> {
            when (palette) {
                Palette.LEGACY -> DarkTokenFactory.create()
                Palette.NEW -> DarkNewPalette.create()
            }
        }
        ThemeVariant.DARK_PLUS -> {
            when (palette) {
                Palette.LEGACY -> DarkPlusLegacy.create()
                Palette.NEW -> DarkPlusNewPalette.create()
            }
        }
    }
}
