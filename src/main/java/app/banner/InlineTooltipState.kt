package app.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ui.kit.theme.Theme

/**
 * Colours are composable lambdas so the theme is read during composition.
 */
data class InlineTooltipState(
    val title: String,
    val subtitle: String,
    val textColor: @Composable () -> Color = { Theme.colors.tooltipText },
    val backgroundColor: @Composable () -> Color = { Theme.colors.tooltipBackground },
)
