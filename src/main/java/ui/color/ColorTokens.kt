package ui.color

import Q0.Color

/** Colour design tokens of the app. */
internal val darkGrey = Color(0xFF252525)
