package ui.appbar

import androidx.compose.ui.graphics.Color
import app.theme2.UiKitColors

// Surface app bar background when the theme is not light.
private val DarkSurfaceColor = Color(0xFF252525)

/**
 * The when has no else branch, so a new AppBarStyle value will not compile until it gets its own branch.
 */
fun colorsFor(type: AppBarStyle, uiKitColors: UiKitColors): UiKitAppBarColors {
    return when (type) {
        AppBarStyle.SURFACE -> surfaceColors(uiKitColors)
        AppBarStyle.PRIMARY -> primaryColors(uiKitColors)
    }
}

/**
 * Every foreground slot uses onPrimary so content contrasts with the primary background.
 */
private fun primaryColors(uiKitColors: UiKitColors): UiKitAppBarColors {
    return UiKitAppBarColors(
        surfaceColor = uiKitColors.primary,
        navigationIconColor = uiKitColors.onPrimary,
        titleColor = uiKitColors.onPrimary,
        subtitleColor = uiKitColors.onPrimary,
        actionIconsColor = uiKitColors.onPrimary
    )
}

/**
 * When the theme is not light, the background switches to the fixed dark color and action icons
 * switch to primary.
 */
private fun surfaceColors(uiKitColors: UiKitColors): UiKitAppBarColors {
    return UiKitAppBarColors(
        surfaceColor = if (uiKitColors.isLight) uiKitColors.surface else DarkSurfaceColor,
        navigationIconColor = uiKitColors.iconSurface,
        titleColor = uiKitColors.textPrimary,
        subtitleColor = uiKitColors.textPrimary,
        actionIconsColor = if (uiKitColors.isLight) uiKitColors.iconSurface else uiKitColors.primary
    )
}
