package app.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ui.kit.theme.ThemeAccessors

/**
 * Colors are composable lambdas because theme accessors can only be read during composition.
 */
enum class StatusLevel(val backgroundColor: @Composable () -> Color) {
    Info({ ThemeAccessors.colors.info() }),
    Success({ ThemeAccessors.colors.success() }),
    Warning({ ThemeAccessors.colors.warning() }),
    Error({ ThemeAccessors.colors.error() })
}
