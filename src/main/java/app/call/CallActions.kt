package app.call

/**
 * Collection of actions that can be performed on a voip call.
 *
 * @property onClose Action to be performed when the call is closed.
 * @property onAccept Action to be performed when the call is accepted.
 * @property onDecline Action to be performed when the call is declined.
 * @property onHangup Action to be performed when the call is hung up.
 * @property onSpeakerphone Action to be performed when the call is toggle to use speakerphone.
 *
 * @see CallButtonsProvider
 */
data class CallActions(
    val onClose: () -> Unit,
    val onAccept: () -> Unit,
    val onDecline: () -> Unit,
    val onHangup: () -> Unit,
    val onSpeakerphone: () -> Unit,
)
