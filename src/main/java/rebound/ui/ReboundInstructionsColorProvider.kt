package rebound.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ui.kit.theme.UiKitTheme

/**
 * Read during composition, so it follows the active UiKitTheme.
 */
internal val ReboundInstructionsColorProvider: @Composable () -> Color = {
    UiKitTheme.current.colors.text.primary
}
