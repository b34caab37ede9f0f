package app.ui.text

import android.view.MotionEvent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter

import app.theme2.UiKitColors
import ui.kit.theme.ProvideUiKitTheme
import ui.kit.theme.ThemeAccessors

/**
 * Runs block under a theme whose background and text colours are flattened. By default it consumes
 * touches so they stop here.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SurfaceBlock(
    shouldConsumeTouch: Boolean = true,
    block: @Composable (() -> Unit),
) {
    // Read from the surrounding theme before ProvideUiKitTheme below overrides it.
    val colors = surfaceBlockColors()
    // Keyed on the flag, so the filter lambda is rebuilt only when the flag changes. Returning
    // true claims the touch.
    val conusumeTouch = remember(shouldConsumeTouch) {
        { _: MotionEvent -> shouldConsumeTouch }
    }
    Column(
        Modifier
            .pointerInteropFilter(onTouchEvent = conusumeTouch),
    ) {
        ProvideUiKitTheme(uiKitColors = colors) {
            block()
        }
    }
}

// Current theme colours with the background and text groups flattened to one colour each
@Composable
private fun surfaceBlockColors(): UiKitColors {
    val background = ThemeAccessors.uiKitColors.background
    // Text colour comes from the colour tokens, not from the named colours.
    val foreground = ThemeAccessors.colorTokens.foreground.neutral.intense.on.elevation.base
    return ThemeAccessors.uiKitColors.copy(
        background = background,
        backgroundInverse = background,
        surface = background,
        textPrimary = foreground,
        textSecondary = foreground,
        onSurface = foreground,
    )
}
