/*
 * A sealed set of text and background color pairings, each read from theme tokens when called
 * during composition.
 */
package app.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ui.kit.theme.ThemeAccessors

/*
Transit flow state class definition for app theming
*/
sealed class EvtaNiaState(
    open val textColor: @Composable () -> Color,
    open val backgroundTint: @Composable () -> Color,
) {
    /**
     * Berry pairs accent text meant for a subtle accent surface with that subtle accent
     * background.
     */
    data object Berry : EvtaNiaState(
        textColor = { ThemeAccessors.colorTokens.foreground.accent.normal.on.accent.subtle },
        backgroundTint = { ThemeAccessors.colorTokens.background.accent.subtle },
    )
}
