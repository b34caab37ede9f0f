/*
 * Receives the speakerphone state AudioSwitchManager recomputes on each audio device change.
 */
package app.call.state

interface AudioDeviceStateListener {
    fun onStateChanged(state: AudioDeviceState)
}
