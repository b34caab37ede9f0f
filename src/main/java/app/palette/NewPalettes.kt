/*
 * Together the four objects cover every light/dark and plus combination with isNewPalette set to
 * true; each create call builds a new token set.
 */
package app.palette

/** The new palette's tokens, one object per theme variant. */
object LightNewPalette {
    fun create() = paletteTokens(isLight = true, isNewPalette = true, isPlusTheme = false)
}

object DarkNewPalette {
    fun create() = paletteTokens(isLight = false, isNewPalette = true, isPlusTheme = false)
}

object LightPlusNewPalette {
    fun create() = paletteTokens(isLight = true, isNewPalette = true, isPlusTheme = true)
}

object DarkPlusNewPalette {
    fun create() = paletteTokens(isLight = false, isNewPalette = true, isPlusTheme = true)
}
