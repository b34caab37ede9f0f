/*
 * Holds the title and subtitle of an inline tooltip, with colours given as composable lambdas so
 * they resolve from the current theme when read.
 */
package app.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ui.kit.theme.ThemeAccessors

data class InlineTooltipState(
    val title: String,
    val subtitle: String,
    val textColor: @Composable () -> Color = { ThemeAccessors.colorTokens.foreground.neutral.normal.on.neutral.intense },
    val backgroundColor: @Composable () -> Color = { ThemeAccessors.colorTokens.background.neutral.intense },
)
