/*
 * Maps each status level to a theme background colour; each colour is a composable lambda, so it
 * must be invoked from composition, resolving the token at that time.
 */
package app.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ui.kit.theme.ThemeAccessors

enum class StatusLevel(val backgroundColor: @Composable () -> Color) {
    Info({ ThemeAccessors.colorTokens.background.info.subtle }),
    Success({ ThemeAccessors.colorTokens.background.positive.subtle }),
    Warning({ ThemeAccessors.colorTokens.background.warning.subtle }),
    Error({ ThemeAccessors.colorTokens.background.critical.subtle })
}
