/*
 * Chained setters collect a Context and a state listener, and each build call turns them into a
 * new AudioSwitchManager.
 */
package app.call.state

import android.content.Context

class AudioSwitchHandlerBuilder {
    private lateinit var audioDeviceStateChangedListener: AudioDeviceStateListener
    private lateinit var context: Context

    fun setStateChangedListener(audioDeviceStateChangedListener: AudioDeviceStateListener): AudioSwitchHandlerBuilder {
        this.audioDeviceStateChangedListener = audioDeviceStateChangedListener
        return this
    }

    /**
     * Both setters must run first, because reading an unset lateinit field throws
     * UninitializedPropertyAccessException.
     */
    fun build(): AudioSwitchManager {
        return AudioSwitchManager(context, audioDeviceStateChangedListener)
    }

    fun setContext(context: Context): AudioSwitchHandlerBuilder {
        this.context = context
        return this
    }

}
