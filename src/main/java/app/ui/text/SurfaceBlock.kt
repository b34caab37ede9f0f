package app.ui.text

import android.view.MotionEvent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter

import palette.ThemeColors
import theme.AppTheme
import theme.AppThemeAccess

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
    // Read from the surrounding theme before AppTheme below overrides it.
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
        AppTheme(colors = colors) {
            block()
        }
    }
}

// Current theme colours with the background and text groups flattened to one colour each
@Composable
private fun surfaceBlockColors(): ThemeColors {
    val background = AppThemeAccess.colors.background
    // Text colour comes from the semantic tokens, not from the colors palette.
    val foreground = AppThemeAccess.tokens.semantic.content.text.primary.default.color
    return AppThemeAccess.colors.copy(
        backgroundPrimary = background,
        backgroundSecondary = background,
        backgroundTertiary = background,
        backgroundRaised = background,
        backgroundSunken = background,
        backgroundOverlay = background,
        backgroundInverse = background,
        backgroundDisabled = background,
        textPrimary = foreground,
        textSecondary = foreground,
        textTertiary = foreground,
        textPlaceholder = foreground,
        textDisabled = foreground,
        textInverse = foreground,
        textLink = foreground,
        textSuccess = foreground,
        textError = foreground,
    )
}
