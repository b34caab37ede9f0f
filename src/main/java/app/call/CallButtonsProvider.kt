package app.call

import app.call.state.AudioDeviceState
import app.call.state.CallState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

internal class CallButtonsProvider(private val callButtonFactory: CallButtonFactory) {

    /**
     * Builds list of buttons for voip call. Buttons are built distincly for different call states
     * with certain order of buttons.
     *
     * @param action - current action VOIP service is performing.
     * @param state - current state of voip call.
     * @param speakerphoneState - state of speakerphone (whether loudspeakers are turned on).
     * @param callActions - object with actions for each button on the screen.
     *
     * @return UI representation for list of currently available buttons.
     */
    fun buildButtons(
        action: String,
        state: CallState?,
        speakerphoneState: AudioDeviceState?,
        callActions: CallActions,
    ): ImmutableList<CallButton> {
        // These states get no buttons at all.
        return when (state) {
            is CallState.ConnectFailure, CallState.Idle, CallState.Connecting, is CallState.Disconnected -> {
                persistentListOf()
            }

            is CallState.Connected -> {
                // Built once and reused by both branches below.
                val hangUpButton = callButtonFactory.createButton(CallButtonType.HangUp, callActions.onHangup)
                // Speakerphone shows only when its state is known and not UNAVAILABLE, and always
                // comes before hang-up.
                if (speakerphoneState != null && speakerphoneState != AudioDeviceState.UNAVAILABLE) {
                    persistentListOf(
                        callButtonFactory.createButton(CallButtonType.Speakerphone(speakerphoneState), callActions.onSpeakerphone),
                        hangUpButton,
                    )
                } else {
                    persistentListOf(
                        hangUpButton,
                    )
                }
            }

            // With Ending or no state yet, the action string alone decides the buttons.
            CallState.Ending, null -> {
                when (action) {
                    "VOIP_ACTION_START_CALL", "VOIP_ACTION_RESUME_CALL" -> {
                        persistentListOf(
                            callButtonFactory.createButton(CallButtonType.HangUp, callActions.onHangup),
                        )
                    }

                    else -> {
                        // Any other action, including an unrecognised string, gets Decline then
                        // Accept, in that order.
                        persistentListOf(
                            callButtonFactory.createButton(CallButtonType.Decline, callActions.onDecline),
                            callButtonFactory.createButton(CallButtonType.Accept, callActions.onAccept),
                        )
                    }
                }
            }
        }
    }
}
