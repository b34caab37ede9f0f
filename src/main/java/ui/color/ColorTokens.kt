package ui.color

import androidx.compose.ui.graphics.Color

/** Colour design tokens of the app. */
internal val darkGrey = Color(0xFF252525)
