package palette

import androidx.compose.ui.graphics.Color
import ui.kit.theme.palette.PaletteColors

/** The system bars' colour in the dark theme: the dark app background. */
val DarkBarColor: Color
    get() = PaletteColors.DarkLegacy.appBackground
