/*
 * Defines fixed light-theme colors from Long literals, which Compose's Color(Long) reads as packed
 * 32-bit ARGB.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

object ThemeColorsLight {

    /**
     * The lettered shades are private, so they can only be read from inside this object.
     */
    private val shadeB = Color(4286842879)
    private val shadeC = Color(4294623232)
    private val shadeD = Color(4286842879)
    private val shadeE = Color(4290370046)
    private val shadeF = Color(4287479292)
    private val shadeG = Color(4292784115)
    private val shadeH = Color(4291198440)
    private val shadeI = Color(4294621161)
    private val shadeJ = Color(4294149844)
    private val shadeK = Color(4289392776)
    private val shadeL = Color(4286963294)
    private val shadeM = Color(4294750091)
    private val shadeN = Color(4294933571)
    private val shadeO = Color(4291574319)
    private val shadeP = Color(4294963363)
    private val shadeQ = Color(4294959206)

    /**
     * These six are the object's only public colors; callers name them directly, so renaming one
     * breaks each reference.
     */
    val primary = Color(4278198559)
    val onPrimary = Color(4278242493)
    val secondary = Color(4278289788)
    val onSecondary = Color(4278415469)
    val surface = Color(4279129172)
    val onSurface = Color(4294243565)
}
