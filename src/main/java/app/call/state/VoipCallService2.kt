/*
 * Contract for the call layer that VoipCallManager implements: push registration, placing,
 * accepting and rejecting calls, listener management and audio device hooks, with VoipCallService
 * as an alias.
 */
package app.call.state

import com.twilio.voice.CallInvite

interface VoipCallService2 {
    fun connect(params: Map<String, String>)

    fun removeListener(voipCallEventListener: VoipCallEventListener)
    fun isRegistered(): Boolean
    fun setAudioSwitchListener(listener: AudioDeviceStateListener)
    fun disconnect()
    fun addListener(voipCallEventListener: VoipCallEventListener)
    fun getAudioDeviceState(): AudioDeviceState
    /**
     * VoipCallManager invokes onSuccess or onError from the SDK's registration listener.
     */
    fun register(
        voiceToken: String,
        fcmToken: String,
        onSuccess: () -> Unit,
        onError: (error: Exception?) -> Unit
    )

    fun rejectInvite(callInvite: CallInvite?)
    fun notifyConnecting()
    fun acceptInvite(callInvite: CallInvite?)
    fun hasActiveCall(): Boolean
}

/**
 * The name some callers use for [VoipCallService2].
 */
typealias VoipCallService = VoipCallService2
