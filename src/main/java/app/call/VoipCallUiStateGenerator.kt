/*
 * Assembles call screen and dialog states from the injected generators and handlers.
 * createCallUiState fans the same action and state out to the subtitle, status and button
 * builders, so the three parts describe one moment. The dialog methods forward their arguments
 * unchanged to the permission and error handlers. It keeps no state of its own, so each call
 * yields a fresh snapshot.
 */
package app.call

import app.call.state.AudioDeviceState
import app.call.state.CallState
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.voip.feature.internal.R

internal class VoipCallUiStateGenerator(
    private val strings: Strings,
    private val permissionStateHandler: PermissionStateHandler,
    private val unexpectedErrorStateHandler: UnexpectedErrorStateHandler,
    private val callStatusGenerator: CallStatusGenerator,
    private val callButtonsGenerator: CallButtonsProvider,
    private val callSubtitleGenerator: CallSubtitleGenerator,
) {
    /**
     * Icon and title are constant. The elapsed-time status is read from the clock at this call, so
     * a ticking display needs repeated calls. onClose is copied straight from callActions.
     */
    fun createCallUiState(
        action: String,
        state: CallState?,
        orderNumber: String,
        speakerphoneState: AudioDeviceState?,
        callActions: CallActions,
    ) = VoipCallUiState(
        icon = R.drawable.uikit_illustration_badge_jalravo,
        title = strings.get(R.string.voip_call_screen_title),
        subtitle = callSubtitleGenerator.getCallSubtitle(action, state, orderNumber),
        callStatus = callStatusGenerator.getCallStatusText(state),
        buttons = callButtonsGenerator.buildButtons(
            action,
            state,
            speakerphoneState,
            callActions,
        ),
        onClose = callActions.onClose,
    )

    fun permissionDeniedState(
        action: String,
        onDismiss: () -> Unit,
        onOpenSettings: () -> Unit,
        onCancel: () -> Unit,
    ) = permissionStateHandler.permissionDeniedState(action, onDismiss, onOpenSettings, onCancel)

    fun permissionRationaleState(
        action: String,
        onDismiss: () -> Unit,
        onAgreePermission: () -> Unit,
        onDisagreePermission: () -> Unit,
    ) = permissionStateHandler.permissionRationaleState(
        action,
        onDismiss,
        onAgreePermission,
        onDisagreePermission,
    )

    fun unexpectedErrorState(onDismiss: () -> Unit) =
        unexpectedErrorStateHandler.unexpectedErrorState(onDismiss)
}
