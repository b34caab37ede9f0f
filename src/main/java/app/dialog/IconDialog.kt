/*
 * Renders a RiderIconDialogState as a centred card dialog with an optional icon, an optional
 * heading, body text, a full-width primary button and any extra buttons stacked beneath it. The
 * state's own dismiss callback takes precedence over the onDismiss parameter. The state's dialog
 * properties decide whether back presses or outside taps can dismiss the dialog. Spacing, shape,
 * colours and type styles all come from the shared theme accessors.
 */
package app.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.home.state.UiKitButton
import app.banner.Icon
import ui.kit.theme.ThemeAccessors

/**
 * Minimum width requested for the dialog's content column.
 */
val dialogWidth = 280.dp

@Composable
fun showIconDialog(
    state: RiderIconDialogState,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {}
) {
    // If state.onDismissRequest is null the onDismiss parameter is used, and that defaults to
    // doing nothing.
    Dialog(
        onDismissRequest = state.onDismissRequest ?: onDismiss,
        properties = state.dialogProperties
    ) {
        Surface(
            modifier = modifier,
            shape = ThemeAccessors.uiKitShapes.materialShapes.medium,
            color = ThemeAccessors.uiKitColors.surface,
            contentColor = contentColorFor(ThemeAccessors.uiKitColors.surface)
        ) {
            // Top padding is large and the other sides medium, leaving extra room above the icon
            // or heading.
            Column(
                modifier = Modifier
                    .widthIn(min = dialogWidth)
                    .padding(
                        start = ThemeAccessors.uiKitDimensions.medium,
                        top = ThemeAccessors.uiKitDimensions.large,
                        end = ThemeAccessors.uiKitDimensions.medium,
                        bottom = ThemeAccessors.uiKitDimensions.medium
                    ),
            ) {
                state.iconState?.let { Icon(it, Modifier.align(Alignment.CenterHorizontally)) }
                // The medium spacer sits inside the let, so with no title there is no extra gap
                // between the icon and the small spacer above the body text.
                state.title?.let { value ->
                    Spacer(modifier = Modifier.height(ThemeAccessors.uiKitDimensions.medium))
                    Text(
                        text = value,
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = ThemeAccessors.uiKitTypography.headingSmall
                    )
                }
                Spacer(modifier = Modifier.height(ThemeAccessors.uiKitDimensions.small))
                Text(
                    text = state.text,
                    modifier = Modifier.fillMaxWidth(),
                    color = ThemeAccessors.uiKitColors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = ThemeAccessors.uiKitTypography.bodyMedium
                )
                Spacer(modifier = Modifier.height(ThemeAccessors.uiKitDimensions.medium))
                UiKitButton(modifier = Modifier.fillMaxWidth(), uiKitButtonState = state.primaryAction)

                // A null list and an empty list both add nothing, and each extra button is
                // preceded by its own small spacer.
                state.extraActions?.forEach { action ->
                    Spacer(modifier = Modifier.height(ThemeAccessors.uiKitDimensions.small))
                    UiKitButton(modifier = Modifier.fillMaxWidth(), uiKitButtonState = action)
                }
            }
        }
    }
}
