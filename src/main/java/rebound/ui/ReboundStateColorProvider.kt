package rebound.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ui.kit.theme.UiKitTheme

/**
 * Secondary text colour, read from the active theme during composition.
 */
internal val ReboundStateColorProvider: @Composable () -> Color = {
    UiKitTheme.current.colors.text.secondary
}
