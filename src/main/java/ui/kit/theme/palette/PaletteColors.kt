package ui.kit.theme.palette

import androidx.compose.ui.graphics.Color
import app.theme.colors.ColorPalette

/** Fixed palette colors that are used outside the resolved tokens. */
object PaletteColors {
    val neutral: Color get() = ColorPalette.gray500

    /** The dark theme with the legacy palette: its app background and elevation base. */
    object DarkLegacy {
        val appBackground: Color get() = ColorPalette.gray900
        val highlight: Color get() = ColorPalette.gray800
    }
}
