package app.legacyplus

import app.palette.paletteTokens

/** The legacy palette's tokens for the plus theme variants. */
object LightPlusLegacy {
    fun create() = paletteTokens(isLight = true, isNewPalette = false, isPlusTheme = true)
}

object DarkPlusLegacy {
    fun create() = paletteTokens(isLight = false, isNewPalette = false, isPlusTheme = true)
}
