/*
 * Builds a real VoipCallViewModel for an outgoing customer call, with RecordingCall as the call
 * service. The view model registers its listener on the call when it is constructed. The test
 * pushes a Connected state through that listener and reads the resulting UI state, the started
 * service intent and the disconnect flag. Extras arrive encoded with encodeBase64, and the service
 * intent carries the order number back in plain form. The main looper is idled at the end.
 */
package relation

import android.app.Notification
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.SavedStateHandle
import app.call.CallButtonFactory
import app.call.CallButtonType
import app.call.CallButtonsProvider
import app.call.CallStatusGenerator
import app.call.CallSubtitleGenerator
import app.call.PermissionStateHandler
import app.call.UnexpectedErrorStateHandler
import app.call.VoipCallUiStateGenerator
import app.call.state.AudioDeviceState
import app.call.state.AudioDeviceStateListener
import app.call.state.CallState
import app.call.state.VoipCallEventListener
import app.call.state.VoipCallService2
import app.navigation4.IntentLauncher
import app.permission.PermissionRequester
import app.ticker.TickFlowFactory
import app.util.DateTimeHelper
import app.util.LocaleProvider
import app.util.encodeBase64
import app.voip.VoipServiceIntentFactory
import app.voip.notification.CallInviteNotifier
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.voip.feature.notification.CallServiceLauncher
import com.jalravo.driverapp.voip.feature.notification.VoipCallService
import com.twilio.voice.CallInvite
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import phone.PhoneNumberUriConverter
import voip.analytics.VoipCallAnalytics
import java.lang.reflect.Proxy

/**
 * The call screen with the customer: an outgoing call that connects shows its state and a hang-up button,
 * starts the ongoing-call service, and hanging up ends the call.
 */
@RunWith(RobolectricTestRunner::class)
class VoipCallViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val strings = StringsImpl(context)

    /** The call as the screen drives it; it records what the screen asks of it. */
    private class RecordingCall : VoipCallService2 {
        // Set by addListener. The test reads it to push call states as the service would.
        var listener: VoipCallEventListener? = null
        // Holds the parameters of the last connect call.
        var params: Map<String, String>? = null
        // Becomes true on disconnect. The hang-up assertion reads it.
        var disconnected = false
        override fun connect(params: Map<String, String>) { this.params = params }
        override fun removeListener(voipCallEventListener: VoipCallEventListener) { listener = null }
        // Always registered and never holding an active call.
        override fun isRegistered() = true
        override fun setAudioSwitchListener(listener: AudioDeviceStateListener) = Unit
        override fun disconnect() { disconnected = true }
        override fun addListener(voipCallEventListener: VoipCallEventListener) { listener = voipCallEventListener }
        override fun getAudioDeviceState() = AudioDeviceState.UNAVAILABLE
        override fun register(voiceToken: String, fcmToken: String, onSuccess: () -> Unit, onError: (error: Exception?) -> Unit) = Unit
        override fun rejectInvite(callInvite: CallInvite?) = Unit
        override fun notifyConnecting() = Unit
        override fun acceptInvite(callInvite: CallInvite?) = Unit
        override fun hasActiveCall() = false
    }

    @Test
    fun aConnectedCallShowsItsStateStartsTheCallServiceAndHangsUp() {
        val call = RecordingCall()
        // Both invite builders throw, so any path that builds an incoming or cancel notification
        // fails this test.
        val notifier = object : CallInviteNotifier(context, NotificationManagerCompat.from(context), call, 35) {
            override fun buildIncomingNotification(callInvite: CallInvite, notificationId: Int, fromColdStart: Boolean): Notification = error("no invite")
            override fun buildCancelNotification(callInviteCustomParameters: Map<String, String>, notificationId: Int): Notification = error("no invite")
        }
        // Every analytics call returns null.
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VoipCallAnalytics::class.java)) { _, _, _ -> null } as VoipCallAnalytics
        // Keys and values are plain strings passed through encodeBase64, and the view model reads
        // them back decoded, as the started intent's plain "47" shows.
        val extras = SavedStateHandle(mapOf(
            "VOIP_CALL_ACTION" to "VOIP_ACTION_START_CALL".encodeBase64(),
            "VOIP_CALL_ORDER_NUMBER" to "47".encodeBase64(),
            "VOIP_CALL_RELATION_DRN" to "drn:relation:9".encodeBase64(),
        ))
        // Constructing the view model adds its listener to call. Without that, the !! on
        // call.listener below would throw.
        val viewModel = VoipCallViewModel(
            extras,
            VoipCallUiStateGenerator(
                strings, PermissionStateHandler(strings), UnexpectedErrorStateHandler(strings),
                CallStatusGenerator(DateTimeHelper(), strings), CallButtonsProvider(CallButtonFactory(strings)),
                CallSubtitleGenerator(strings),
            ),
            PermissionRequester(), call, RelationParams(LocaleProvider()), TickFlowFactory(), notifier, analytics,
            IntentLauncher(context), PhoneNumberUriConverter(), CallServiceLauncher(context, VoipServiceIntentFactory(context)),
            FeatureFlagStore(context),
        )

        // Connected at the current time gives an elapsed duration near zero, which is why the
        // status reads "0:00".
        call.listener!!.onCallStateChanged(CallState.Connected(System.currentTimeMillis()))

        val state = viewModel.currentState
        // The subtitle comes from the encoded order number 47.
        assertEquals("Customer · Order 47", state.subtitle)
        assertEquals("0:00", state.callStatus)
        // Once connected, the only button offered is hang-up.
        assertEquals(listOf(CallButtonType.HangUp), state.buttons.map { it.type })
        // Reaching Connected starts VoipCallService, and nextStartedService takes that start off
        // Robolectric's queue.
        val started = shadowOf(context).nextStartedService
        assertEquals(VoipCallService::class.java.name, started.component!!.className)
        assertEquals("47", started.getStringExtra("VOIP_CALL_ORDER_NUMBER"))

        // single() also checks that there is still exactly one button.
        state.buttons.single().onClick()
        assertTrue(call.disconnected)
        // The state writes posted Compose's snapshot notice to the main looper; run it, or the reset drops it and stalls later screens.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
