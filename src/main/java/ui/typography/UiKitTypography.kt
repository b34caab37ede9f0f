package ui.typography

import androidx.compose.ui.text.TextStyle

/**
 * All the typography styles that are supplied by the app UI kit.
 */
data class UiKitTypography(
    val headingXLarge: TextStyle,
    val headingLarge: TextStyle,
    val headingMedium: TextStyle,
    val headingSmall: TextStyle,
    val headingXSmall: TextStyle,
    val bodyMedium: TextStyle,
    val bodyMediumBold: TextStyle,
    val bodySmall: TextStyle,
    val bodySmallBold: TextStyle,
    val bodyXSmall: TextStyle,
    val bodyXSmallBold: TextStyle,
)
