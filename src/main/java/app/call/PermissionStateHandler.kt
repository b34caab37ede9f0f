/*
 * Builds the two microphone permission dialogs, one for after the permission was denied and one
 * explaining why it is needed. Both share the title, a filled primary button and a single outlined
 * extra button, and only the icon, texts and wired callbacks differ. The class keeps no state:
 * each call builds a new dialog from the strings source and the callbacks passed in, which are
 * attached unchanged.
 */
package app.call

import app.banner.IconState
import kotlinx.collections.immutable.toImmutableList
import app.dialog.RiderIconDialogState
import app.home.state.ButtonColors
import app.home.state.UiKitButtonState
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.voip.feature.internal.R

internal class PermissionStateHandler(private val strings: Strings) {

    /**
     * Denied dialog: the primary button routes to onOpenSettings and the outlined one to onCancel,
     * while onDismiss is passed as the dialog's dismiss request handler.
     */
    fun permissionDeniedState(
        action: String,
        onDismiss: () -> Unit,
        onOpenSettings: () -> Unit,
        onCancel: () -> Unit,
    ): RiderIconDialogState = RiderIconDialogState(
        iconState = IconState(R.drawable.uikit_illustration_badge_mobile_microphone_error),
        title = strings.get(R.string.microphone_permission_title),
        text = if (action == "VOIP_ACTION_START_CALL") {
            // Only the exact start-call action gets the make-call wording; any other action,
            // including unknown ones, falls back to the receive-call text, which the rationale
            // dialog uses too.
            strings.get(R.string.microphone_permission_declined_make_call_description)
        } else {
            strings.get(R.string.microphone_permission_receive_call_description)
        },
        onDismissRequest = onDismiss,
        primaryAction = UiKitButtonState(
            text = strings.get(R.string.microphone_permission_declined_settings_button),
            type = ButtonColors.Filled,
            buttonClickListener = onOpenSettings,
        ),
        extraActions = listOf(
            UiKitButtonState(
                text = strings.get(R.string.microphone_permission_declined_negative_button),
                type = ButtonColors.Outlined,
                buttonClickListener = onCancel,
            ),
        ).toImmutableList(),
    )

    /**
     * Rationale dialog: onAgreePermission is wired to the filled button and onDisagreePermission
     * to the outlined one.
     */
    fun permissionRationaleState(
        action: String,
        onDismiss: () -> Unit,
        onAgreePermission: () -> Unit,
        onDisagreePermission: () -> Unit,
    ): RiderIconDialogState = RiderIconDialogState(
        iconState = IconState(R.drawable.uikit_illustration_badge_mobile_microphone),
        title = strings.get(R.string.microphone_permission_title),
        text = if (action == "VOIP_ACTION_START_CALL") {
            strings.get(R.string.microphone_permission_make_call_description)
        } else {
            strings.get(R.string.microphone_permission_receive_call_description)
        },
        onDismissRequest = onDismiss,
        primaryAction = UiKitButtonState(
            text = strings.get(R.string.microphone_permission_rationale_positive_button),
            type = ButtonColors.Filled,
            buttonClickListener = onAgreePermission,
        ),
        extraActions = listOf(
            UiKitButtonState(
                text = strings.get(R.string.microphone_permission_rationale_negative_button),
                type = ButtonColors.Outlined,
                buttonClickListener = onDisagreePermission,
            ),
        ).toImmutableList(),
    )
}
