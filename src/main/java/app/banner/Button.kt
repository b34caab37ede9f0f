/*
 * Renders a full-width button on a surface-coloured strip: ButtonWithState places the kit button
 * inside ComposeBoxedButton, which supplies the background Box, and pads the button by the theme's
 * medium dimension.
 */
package app.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.home.state.UiKitButton
import app.home.state.UiKitButtonState
import ui.kit.theme.ThemeAccessors

@Composable
internal fun ButtonWithState(
    buttonState: UiKitButtonState,
    modifier: Modifier = Modifier
) {
    ComposeBoxedButton {
        // The caller's modifier is extended here rather than on the Box, so caller sizing applies
        // to the button while the strip always spans the full width.
        UiKitButton(
            modifier = modifier.fillMaxWidth().padding(ThemeAccessors.uiKitDimensions.medium),
            uiKitButtonState = buttonState
        )
    }
}

@Composable
internal fun ComposeBoxedButton(buttonBlock: @Composable (BoxScope.() -> Unit)) {
    // wrapContentHeight lets the strip take the button's measured height plus its padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(ThemeAccessors.uiKitColors.surface),
    ) {
        buttonBlock()
    }
}
