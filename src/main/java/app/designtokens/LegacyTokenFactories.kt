package app.designtokens

import app.palette.paletteTokens

/** The legacy palette's tokens for the light and dark theme variants. */
object LightTokenFactory {
    fun create() = paletteTokens(isLight = true, isNewPalette = false, isPlusTheme = false)
}

object DarkTokenFactory {
    fun create() = paletteTokens(isLight = false, isNewPalette = false, isPlusTheme = false)
}
