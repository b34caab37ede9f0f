package rebound.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ui.kit.theme.ThemeAccessors

/**
 * Read during composition, so it follows the active ProvideUiKitTheme.
 */
internal val ReboundInstructionsColorProvider: @Composable () -> Color = {
    ThemeAccessors.uiKitColors.textPrimary
}
