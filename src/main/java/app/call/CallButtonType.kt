/*
 * A closed set of button kinds; only Speakerphone carries data, the state that picks its colors.
 */
package app.call

import app.call.state.AudioDeviceState

/** A type of call button */
internal sealed interface CallButtonType {
    data object HangUp : CallButtonType

    data object Accept : CallButtonType

    data object Decline : CallButtonType

    data class Speakerphone(val speakerphoneState: AudioDeviceState) : CallButtonType
}
