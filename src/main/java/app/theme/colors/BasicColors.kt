/*
 * Exposes fixed black and white Colors through read-only getters backed by private constants.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

public object BasicColors {
    private val BlackArgb: Color = Color(4278190080L)
    private val WhiteArgb: Color = Color(4294967295L)

    public val white: Color
        get() = WhiteArgb

    public val black: Color
        get() = BlackArgb
}
