/*
 * Groups composable lambdas that render the button showcase, each a separate block that a caller
 * places in a column or shows as a standalone preview. screenContent stacks a default button, then
 * ButtonTypes rows that vary size, enabled state, icon, inversion and loading, then full-width and
 * long-label previews. previewContent builds its navigation controller with rememberNavController,
 * so the same controller survives recomposition. The lambdas hold no shared state here and can be
 * invoked in any order.
 */
package app.ui.buttons

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.i
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import app.home.state.ButtonColors
import app.home.state.ButtonSize
import app.home.state.UiKitButtonImpl
import com.jalravo.common.componentbrowsercompose.R
import ui.kit.theme.ThemeAccessors

object ButtonSamples2 {

    /**
     * Each loading row also passes enabled = false, so every loading sample is rendered disabled
     * too.
     */
    val screenContent: @Composable ColumnScope.() -> Unit = {
        previewDefaultButton()
        ButtonTypes()
        ButtonTypes(label = "SMALL BUTTONS", size = ButtonSize.SMALL)
        ButtonTypes(label = "BIG BUTTONS", size = ButtonSize.BIG)
        ButtonTypes(label = "DISABLED BUTTONS", enabled = false)
        ButtonTypes(label = "WITH ICONS", icon = R.drawable.uikit_ic_star_fill)
        ButtonTypes(label = "DISABLED ICON BUTTONS", icon = R.drawable.uikit_ic_star_fill, enabled = false)
        ButtonTypes(label = "INVERTED BUTTONS", inverted = true)
        ButtonTypes(label = "INVERTED DISABLED BUTTONS", inverted = true, enabled = false)
        ButtonTypes(label = "INVERTED BUTTONS WITH ICONS", icon = R.drawable.uikit_ic_star_fill, inverted = true)
        ButtonTypes(label = "LOADING STATE", enabled = false, loading = true)
        ButtonTypes(label = "INVERTED BUTTONS WITH LOADING STATE", inverted = true, enabled = false, loading = true)
        previewFullWidthButton()
        previewLongLabelButton()
    }
    /**
     * The sample screen needs a navigation controller, so one is remembered inside the composition
     * instead of being passed in.
     */
    val previewContent: @Composable () -> Unit = {
        buttonsSample(rememberNavController())
    }
    val labelBlockContent: @Composable ColumnScope.() -> Unit = {
        UiKitButtonImpl(text = "Label", onClick = {})
    }
    /**
     * Nine buttons in total: six base color schemes plus ghost versions of FILLED, OUTLINED and
     * TONAL.
     */
    val variantBlockContent: @Composable ColumnScope.() -> Unit = {
        previewTextButton(colors = ButtonColors.FILLED)
        previewTextButton(colors = ButtonColors.OUTLINED)
        previewTextButton(colors = ButtonColors.TONAL)
        previewTextButton(colors = ButtonColors.FILLED, ghostButton = true)
        previewTextButton(colors = ButtonColors.OUTLINED, ghostButton = true)
        previewTextButton(colors = ButtonColors.TONAL, ghostButton = true)
        previewTextButton(colors = ButtonColors.ELEVATED)
        previewTextButton(colors = ButtonColors.TEXT)
        previewTextButton(colors = ButtonColors.CONTAINED)
    }
    /**
     * Both buttons use the same long label and modifier chain, and the second adds the star icon,
     * so the pair compares wrapping with and without an icon.
     */
    val wrapTextBlockContent: @Composable ColumnScope.() -> Unit = {
        UiKitButtonImpl(
            modifier = Modifier
                .h()
                .i(ThemeAccessors.uiKitDimensions.medium),
            text = "This text should wrap, but still be horizontally-centered",
            onClick = {},
        )
        UiKitButtonImpl(
            modifier = Modifier
                .h()
                .i(ThemeAccessors.uiKitDimensions.medium),
            text = "This text should wrap, but still be horizontally-centered",
            icon = R.drawable.uikit_ic_star_fill,
            onClick = {},
        )
    }

}
