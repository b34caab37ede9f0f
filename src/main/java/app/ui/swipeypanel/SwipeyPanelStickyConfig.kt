/*
 * Supplies the panel's two background colors as composable lambdas read from theme tokens at
 * composition time: base elevation for content and the alternate base for sticky content.
 */
package app.ui.swipeypanel

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ui.kit.theme.ThemeAccessors

data class SwipeyPanelStickyConfig(
    val contentBackgroundColor: @Composable () -> Color = {
        ThemeAccessors.colorTokens.background.elevation.base
    },
    val stickyContentBackgroundColor: @Composable () -> Color = {
        ThemeAccessors.colorTokens.background.elevation.baseAlt
    },
)
