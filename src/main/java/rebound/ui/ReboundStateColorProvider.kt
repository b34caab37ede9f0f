/*
 * Supplies the theme's secondary text colour at composition time for the address bullet.
 */
package rebound.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ui.kit.theme.ThemeAccessors

internal val ReboundStateColorProvider: @Composable () -> Color = {
    ThemeAccessors.uiKitColors.textSecondary
}
