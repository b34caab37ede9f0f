/*
 * Holds composable blocks for the typography showcase: a screen listing heading and body text
 * styles, a navigable preview, and a color block. colorBlockContent reads theme tokens through
 * ThemeAccessors and renders one recipe title per semantic color.
 */
package app.ui.buttons

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import ui.kit.theme.ThemeAccessors

object TypographySamples {
    val screenContent: @Composable ColumnScope.() -> Unit = {
        HeadingsSection()
        showHeadingsOnWhite()
        showHeadingMedium()
        showBodyMedium()
        showBodyMediumBold()
        showBodySmall()
        showBodySmallBold()
        showBodyXSmall()
        showBodyXSmallBold()
    }
    val previewContent: @Composable () -> Unit = {
        TypographySection(rememberNavController())
    }
    val colorBlockContent: @Composable ColumnScope.() -> Unit = {
        with(ThemeAccessors) {
            // The heading style is fetched once and reused for all four titles, so only the color
            // differs between them.
            val headingStyle = typography().heading()

            val primaryColor = colors().semantic().primary().foreground().base().normal().value()
            showRecipeTitle(headingStyle, primaryColor)

            val secondaryColor = colors().semantic().secondary().foreground().base().muted().value()
            showRecipeTitle(headingStyle, secondaryColor)

            // Unlike the other three samples, this one takes a background token as the text color.
            val positiveColor = colors().semantic().positive().background().base().normal().value()
            showRecipeTitle(headingStyle, positiveColor)

            val errorColor = colors().semantic().error().foreground().base().strong().value()
            showRecipeTitle(headingStyle, errorColor)
        }

    }
}
