/*
 * Renders a Material alert dialog from a RiderAlertDialogState. The dialog has an optional
 * heading, body text in the secondary text color, a bold confirm button and an optional dismiss
 * button, all styled through ThemeAccessors. Each button first calls the onDismissRequest
 * parameter and then its action's onClick, while the dialog's own dismissal uses whichever dismiss
 * callback is chosen below.
 */
package app.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import ui.kit.theme.ThemeAccessors

private val previewState by lazy {generatePreviewState()}

/**
 * Gives both actions the same look: a text button whose label is bold and uses the kit's
 * bodyMedium style.
 */
@Composable
private fun alertButton(
    text : String,
    onClick : () -> Unit
) = TextButton (
    onClick = onClick
)
{
    Text(
        text = text,
        fontWeight = FontWeight.Bold,
        style = ThemeAccessors.uiKitTypography.bodyMedium
    )
}

/**
 * Sample state with a title, body text and a positive action whose click does nothing, and no
 * negative action.
 */
private fun generatePreviewState() = RiderAlertDialogState(
    title = "Hello",
    text = "This is some text for dialog preview, do you accept it?",
    positive = RiderAlertDialogState.Action("Yes, got no choice",{})
)

@Composable
fun RiderAlertContent(
    state : RiderAlertDialogState,
    modifier: Modifier = Modifier, onDismissRequest: () -> Unit = {},

){

    // A dismiss callback set on the state takes priority, and the parameter is used only when the
    // state's callback is null; AlertDialog fires this on back press or outside tap, as
    // dialogProperties allow.
    val onDismiss = state.onDismissRequest ?: onDismissRequest

    // A null title gives a null slot, so AlertDialog lays out no heading area.
    val title = state.title?.let {
        @Composable {
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                style = ThemeAccessors.uiKitTypography.headingSmall,

            )
        }
    }

    val text =state.text
    val onPositive = state.positive
    val onNegative = state.negative

    // The buttons call the caller's onDismissRequest, not the state's own callback
    AlertDialog(
        onDismiss ,
        confirmButton = { alertButton(onPositive.text){
            onDismissRequest()
            onPositive.onClick()
        }                            },
        modifier = modifier.testTag("rider_alert_tag"),
        dismissButton = {   onNegative?.let {
            // When the state has no negative action this slot draws nothing, so only the confirm
            // button shows.
            alertNegativeBtn ->
            alertButton(alertNegativeBtn.text){
                onDismissRequest()
                alertNegativeBtn.onClick()
            }
        } },
        title = title,
        text = {
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                style = ThemeAccessors.uiKitTypography.bodyMedium,
                color = ThemeAccessors.uiKitColors.textSecondary,
            )
        },
        backgroundColor = ThemeAccessors.uiKitColors.surface,
        properties = state.dialogProperties
    )
}
