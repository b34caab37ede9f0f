package theme

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import ui.kit.theme.ThemeAccessors

/**
 * Gives the window's status bar the screen's app background, with dark or light icons to match
 * the theme, after each composition of the screen that calls it.
 */
@Composable
fun ScreenEffects() {
    val view = LocalView.current
    val colors = ThemeAccessors.uiKitColors
    SideEffect {
        val window = (view.context as? Activity)?.window ?: return@SideEffect
        window.statusBarColor = colors.background.toArgb()
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = colors.isLight
    }
}
