package app.call.state

import android.content.Context
import com.twilio.audioswitch.AudioDevice
import com.twilio.audioswitch.AudioSwitch

/**
 * Manages the state of a call's audio device.
 */
class AudioSwitchManager(
    context: Context,
    private val stateChangedListener: AudioDeviceStateListener,
    private val audioSwitch: AudioSwitch = AudioSwitch(context)
) {
    /**
     * Device selected before the call started; toggling speakerphone off returns here.
     */
    private var previousAudioDevice: AudioDevice? = null

    /**
     * Revert to the previously available audio device.
     */
    private fun restorePreviousDevice() {
        // May pass null when nothing was selected at start.
        audioSwitch.selectDevice(previousAudioDevice)
    }

    /**
     * Forcibly route audio to speakerphone. The audio device will not change unless there's an
     * audio device with a [AudioDevice.Speakerphone] type.
     */
    private fun selectSpeakerphone() {
        // When no speakerphone is listed this does nothing.
        findSpeakerphone(audioSwitch.availableAudioDevices)?.let {
            audioSwitch.selectDevice(it)
        }
    }

    private fun findSpeakerphone(availableAudioDevices: List<AudioDevice>): AudioDevice? {
        return availableAudioDevices.firstOrNull { it is AudioDevice.Speakerphone }
    }

    private fun onAudioDevicesChanged(
        availableAudioDevices: List<AudioDevice>,
        selectedAudioDevice: AudioDevice?
    ) {
        stateChangedListener.onStateChanged(
            computeState(
                availableAudioDevices,
                selectedAudioDevice
            )
        )
    }

    /**
     * UNAVAILABLE is checked first, so a missing speakerphone wins over any selection. For
     * example, devices [Earpiece, Speakerphone] with Earpiece selected give DISABLED.
     */
    private fun computeState(
        availableAudioDevices: List<AudioDevice>,
        selectedAudioDevice: AudioDevice?
    ) = if (findSpeakerphone(availableAudioDevices) == null) {
        AudioDeviceState.UNAVAILABLE
    } else if (selectedAudioDevice is AudioDevice.Speakerphone) {
        AudioDeviceState.ENABLED
    } else {
        AudioDeviceState.DISABLED
    }

    /**
     * Call this at the beginning of a call.
     */
    fun start() {
        // Captured before start and activate so the pre-call device can be restored later.
        previousAudioDevice = audioSwitch.selectedAudioDevice
        audioSwitch.start { availableAudioDevices, selectedAudioDevice ->
            onAudioDevicesChanged(availableAudioDevices, selectedAudioDevice)
        }
        audioSwitch.activate()
    }

    /**
     * Call this at the end of a call.
     */
    fun stop() {
        // Deactivates routing before stopping device monitoring, the reverse order of start.
        audioSwitch.deactivate()
        audioSwitch.stop()
    }

    /**
     * Call this to initiate a change to the current audio device.
     */
    fun toggleSpeakerphone(): AudioDeviceState {
        // The returned state is the requested one. The listener receives the state computed from
        // the devices actually selected.
        return if (audioSwitch.selectedAudioDevice is AudioDevice.Speakerphone) {
            restorePreviousDevice()
            AudioDeviceState.DISABLED
        } else {
            selectSpeakerphone()
            AudioDeviceState.ENABLED
        }
    }
}
