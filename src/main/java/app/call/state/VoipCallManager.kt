/*
 * Wraps the Twilio Voice SDK around a single activeCall field. It registers for FCM push, places
 * or accepts calls, and turns SDK call callbacks into CallState updates for every registered
 * listener. One lazily created inner Call.Listener serves both placed and accepted calls. On
 * connect it resets the quality counts and starts audio routing. On disconnect it stops routing,
 * reports the final state, clears the call fields, and then sends the collected quality warnings.
 * Registration must succeed before connect, because the access token is stored only in
 * onRegistered. Audio routing exists only after setAudioSwitchListener has built an
 * AudioSwitchManager.
 */
package app.call.state

import android.content.Context
import com.twilio.voice.Call
import com.twilio.voice.Call.CallQualityWarning
import com.twilio.voice.CallException
import com.twilio.voice.CallInvite
import com.twilio.voice.RegistrationException
import com.twilio.voice.RegistrationListener
import com.twilio.voice.Voice
import java.util.concurrent.ConcurrentLinkedQueue

class VoipCallManager(
    private val context: Context,
    private val connectOptionsConverter: ConnectOptionsConverter,
    private val timeHelper: TimeHelper,
    private val callQualityMonitor: CallQualityMonitor,
    private val audioSwitchHandlerBuilder: AudioSwitchHandlerBuilder
) : VoipCallService2 {
    private var callState: CallState? = null
    /**
     * A concurrent queue lets listeners be added or removed while forEach walks it, without a
     * ConcurrentModificationException.
     */
    private val listeners = ConcurrentLinkedQueue<VoipCallEventListener>()
    private var activeCall: Call? = null
    private var audioSwitchManager: AudioSwitchManager? = null
    private var registered = false
    private var connectParams: Map<String, String>? = null
    private var accessToken: String? = null
    /**
     * Created on first use and then shared, so every call reuses the same listener instance.
     */
    private val callListenerLazy: Lazy<VoipCallListener> = lazy { VoipCallListener() }
    private val callListener: VoipCallListener
        get() = callListenerLazy.value

    override fun rejectInvite(callInvite: CallInvite?) {
        callInvite?.reject(context)
        updateState(CallState.Connecting)
    }

    override fun register(
        voiceToken: String,
        fcmToken: String,
        onSuccess: () -> Unit,
        onError: (Exception?) -> Unit
    ) {
        Voice.register(voiceToken, Voice.RegistrationChannel.FCM, fcmToken, object :
            RegistrationListener {
            override fun onRegistered(accessToken: String, fcmToken: String) {
                // Stores the token the registration callback returns; connect uses this one, not
                // voiceToken.
                this@VoipCallManager.accessToken = accessToken
                registered = true
                onSuccess()
            }

            override fun onError(
                registrationException: RegistrationException,
                accessToken: String,
                fcmToken: String
            ) {
                // A failed registration clears the flag even after an earlier success, but keeps
                // any token stored then.
                registered = false
                // A null SDK message becomes an empty string, and the SDK exception is passed
                // along as the second argument.
                onError.invoke(
                    VoipRegistrationException(
                        registrationException.message ?: "",
                        registrationException
                    )
                )
            }
        })
    }

    override fun notifyConnecting() {
        updateState(CallState.Idle)
    }

    override fun acceptInvite(invite: CallInvite?) {
        // A null invite sets activeCall to null and drops any earlier reference.
        activeCall = invite?.accept(context, callListener)
    }

    override fun hasActiveCall(): Boolean = activeCall != null

    override fun getAudioDeviceState(): AudioDeviceState {
        return audioSwitchManager?.toggleSpeakerphone() ?: AudioDeviceState.UNAVAILABLE
    }

    override fun isRegistered(): Boolean = registered

    override fun removeListener(voipCallEventListener: VoipCallEventListener) {
        listeners.remove(voipCallEventListener)
    }

    override fun addListener(voipCallEventListener: VoipCallEventListener) {
        listeners.add(voipCallEventListener)
        // A listener that joins late gets the current state at once, but only while a call exists
        // and a state has been set.
        if (hasActiveCall() && callState != null) {
            voipCallEventListener.onCallStateChanged(
                callState!!
            )
        }
    }

    override fun connect(params: Map<String, String>) {
        // Without a stored token nothing is dialed, and each listener gets onTokenMissing instead.
        accessToken?.let { token ->
            connectParams = params
            val options = connectOptionsConverter.toConnectOptions(token = token, params = params)
            activeCall = Voice.connect(context, options, callListener)
        } ?: listeners.forEach { it.onTokenMissing() }
    }

    override fun setAudioSwitchListener(listener: AudioDeviceStateListener) {
        // Each call builds a fresh AudioSwitchManager that replaces any earlier one.
        audioSwitchManager = audioSwitchHandlerBuilder.setStateChangedListener(listener).build()
    }

    override fun disconnect() {
        // Does nothing when no call is active.
        activeCall?.disconnect()
    }

    private fun dispatchQualityWarnings() {
        val qualityData = callQualityMonitor.warningData
        // Listeners hear nothing when every count is zero.
        if (qualityData.hasWarnings()) {
            listeners.forEach { listener ->
                listener.onQualityWarnings(qualityData)
            }
        }
    }

    private fun clearCall() {
        activeCall = null
        // Clearing callState as well keeps addListener from replaying the state of a finished
        // call.
        callState = null
        connectParams = null
    }

    private fun updateState(state: CallState) {
        // The state is stored before listeners are notified, so addListener always replays the
        // latest value.
        callState = state
        listeners.forEach { it.onCallStateChanged(state) }
    }

    private inner class VoipCallListener : Call.Listener {
        override fun onConnected(call: Call) {
            // Counts restart on each connection, so the warnings sent at disconnect cover only
            // this call.
            callQualityMonitor.reset()
            updateState(CallState.Connected(timeHelper.nowMillis()))
            // Routing starts only if setAudioSwitchListener ran before the call connected.
            audioSwitchManager?.start()
        }

        override fun onReconnecting(call: Call, callException: CallException) {
        }

        override fun onReconnected(call: Call) {
        }

        override fun onRinging(call: Call) {
            updateState(CallState.Ending)
        }

        override fun onConnectFailure(call: Call, error: CallException) {
            // Listeners see the failure before clearCall wipes callState.
            updateState(CallState.ConnectFailure(error))
            clearCall()
        }

        override fun onCallQualityWarningsChanged(
            call: Call,
            currentWarnings: Set<CallQualityWarning>,
            previousWarnings: Set<CallQualityWarning>
        ) {
            super.onCallQualityWarningsChanged(call, currentWarnings, previousWarnings)
            // This only counts; listeners get the totals once, when the call disconnects.
            callQualityMonitor.updateWarningCounts(currentWarnings, previousWarnings)
        }

        override fun onDisconnected(call: Call, callException: CallException?) {
            audioSwitchManager?.stop()
            // Order matters: listeners get Disconnected, then the fields are cleared, then the
            // warnings are sent, and the counts are still intact because clearCall leaves the
            // monitor alone.
            updateState(CallState.Disconnected(callException))
            clearCall()
            dispatchQualityWarnings()
        }
    }
}
