package ui.dimensions

import androidx.compose.ui.unit.dp

/** The default [UiKitDimensions] of the app. */
val defaultDimensions = UiKitDimensions(
    xSmall = 4.dp,
    small = 8.dp,
    regular = 12.dp,
    medium = 16.dp,
    large = 24.dp,
)
