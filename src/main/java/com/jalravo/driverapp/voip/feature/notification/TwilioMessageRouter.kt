/*
 * Decides whether a push payload is a Twilio Voice call message and dispatches it. When the flag
 * allows it, the Voice SDK parses the data and calls back with either a new invite or a
 * cancellation. Each callback passes the event to the notification adapter and records an
 * analytics event tagged with full-screen availability.
 */
package com.jalravo.driverapp.voip.feature.notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.jalravo.driverapp.DevFlagStore
import com.twilio.voice.CallException
import com.twilio.voice.CallInvite
import com.twilio.voice.CancelledCallInvite
import com.twilio.voice.MessageListener
import com.twilio.voice.Voice
import voip.analytics.VoipCallAnalytics
import voip.call.CallMessageFilter

class TwilioMessageRouter(
    private val context: Context,
    private val featureFlag: DevFlagStore,
    private val incomingCallHandler: IncomingCallNotificationAdapter,
    private val voipCallDataTracker: VoipCallAnalytics,
    private val notificationManagerCompat: NotificationManagerCompat
) : CallMessageFilter {

    override fun isVoipCallMessage(messageData: Map<String, String>): Boolean {
        // If isFlag98 is false, the && short-circuits: Voice.handleMessage is never called and the
        // message is reported as not a call message. Otherwise the SDK's result is returned.
        return featureFlag.isFlag98() && Voice.handleMessage(context, messageData, object : MessageListener {
            override fun onCallInvite(callInvite: CallInvite) {
                incomingCallHandler.handleIncomingCallInvite(callInvite, false)
                // The full-screen check is the same one IncomingCallNotificationBuilder uses to
                // choose its layout.
                voipCallDataTracker.onCallReceived(notificationManagerCompat.canUseFullScreenIntent())
            }

            override fun onCancelledCallInvite(
                cancelledCallInvite: CancelledCallInvite,
                callException: CallException?
            ) {
                // Cancellation is handled even when callException is non-null.
                incomingCallHandler.handleIncomingCallCancelledOrRejected(cancelledCallInvite)
                voipCallDataTracker.onCallMissed(notificationManagerCompat.canUseFullScreenIntent())
            }
        })
    }
}
