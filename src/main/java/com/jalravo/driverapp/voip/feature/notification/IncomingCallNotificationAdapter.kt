/*
 * Connects CallInviteNotifier to NotificationCenter. The base class gets the context, notification
 * manager, call provider and the running SDK level. The two notification hooks it exposes are
 * overridden here so that NotificationCenter builds the actual Notification objects.
 */
package com.jalravo.driverapp.voip.feature.notification

import android.app.Notification
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.call.state.VoipCallService as VoipCallProvider
import com.twilio.voice.CallInvite
import app.notification2.NotificationCenter
import app.voip.notification.CallInviteNotifier

class IncomingCallNotificationAdapter(
    private val notificationsManager: NotificationCenter,
    context: Context,
    notificationManager: NotificationManagerCompat,
    voipCallProvider: VoipCallProvider
) : CallInviteNotifier(context, notificationManager, voipCallProvider, Build.VERSION.SDK_INT) {

    override fun buildIncomingNotification(
        callInvite: CallInvite,
        notificationId: Int,
        fromColdStart: Boolean
    ): Notification {
        // The invite, id and cold-start flag are passed through unchanged.
        return notificationsManager.buildCallInviteNotification(callInvite, notificationId, fromColdStart)
    }

    override fun buildCancelNotification(
        callInviteCustomParameters: Map<String, String>,
        notificationId: Int
    ): Notification {
        // Only the custom parameters are forwarded.
        return notificationsManager.buildCallInviteFromParams(callInviteCustomParameters)
    }
}
