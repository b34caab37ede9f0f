/*
 * Stacks a full-width primary button above a secondary button on the theme background. The
 * secondary button is drawn only when its state marks it visible. Each button takes its own caller
 * modifier, which is then given full width and horizontal padding, so callers can target either
 * button separately.
 */
package app.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.home.state.UiKitButton
import app.home.state.UiKitButtonState
import cyrator.Dimens
import ui.kit.theme.ThemeAccessors

/*
Display one primary button and one optional secondary button stacked vertically.
*/
@Composable
fun ButtonPair(
    primaryButtonState: UiKitButtonState,
    secondaryButtonState: UiKitButtonState,
    modifier: Modifier = Modifier,
    secondaryModifier: Modifier = Modifier,
) {
    // The outer Box never receives the caller's modifiers; it always fills the width and wraps the
    // height of its content.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = ThemeAccessors.uiKitColors.background),
    ) {
        // The height wraps the content, so SpaceBetween has no spare space to share out and the
        // buttons sit directly one under the other.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // The primary button has top padding but no bottom padding, so the secondary button's
            // top padding alone makes the gap between the two.
            UiKitButton(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(start = Dimens.dp16, top = Dimens.dp8, end = Dimens.dp16),
                uiKitButtonState = primaryButtonState
            )
            // When the secondary button is hidden, nothing adds bottom padding below the primary
            // button.
            if (secondaryButtonState.isVisible) {
                // Only this button adds bottom padding, which closes off the pair when both
                // buttons are shown.
                UiKitButton(
                    modifier = secondaryModifier
                        .fillMaxWidth()
                        .padding(
                            start = Dimens.dp16,
                            top = Dimens.dp8,
                            end = Dimens.dp16,
                            bottom = Dimens.dp16
                        ),
                    uiKitButtonState = secondaryButtonState
                )
            }
        }
    }
}
