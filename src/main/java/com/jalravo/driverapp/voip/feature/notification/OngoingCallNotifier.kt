/*
 * Builds the foreground notification for a call in progress. The order number is read from the
 * extras bundle that the call service supplies. Both the content tap and the hang-up button go
 * through createResumePendingIntent with the resume action. Hang-up differs only by its option
 * value and its request code.
 */
package com.jalravo.driverapp.voip.feature.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.voip.feature.internal.R
import voip.call.IntentFactory
import voip.call.NotificationBuilder
import app.voip.VoipNotificationChannels

class OngoingCallNotifier(
    private val context: Context,
    private val strings: Strings,
    private val channelCreator: VoipNotificationChannels,
    private val voipCallIntent: IntentFactory
) : NotificationBuilder {

    /**
     * Unlike the incoming-call intents, no call invite or full-screen flag is passed here, only
     * the action, order number and optional option.
     */
    private fun createResumePendingIntent(
        orderNumber: String,
        requestCode: Int,
        option: String? = null
    ): PendingIntent {
        return voipCallIntent.intent(
            action = ACTION_RESUME_CALL,
            orderNumber = orderNumber,
            option = option
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }.let {
            PendingIntent.getActivity(context, requestCode, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }

    /**
     * Foreground notification used by the call service during an active call. Tapping it resumes
     * the call, and the ongoing call style carries a hang-up action.
     */
    override fun buildNotification(extras: Bundle, notificationId: Int): Notification {
        // A missing key falls back to the unknown string, so the subtitle always has
        // an order number.
        val orderNumber = extras.getString(EXTRA_CALL_ORDER_NUMBER) ?: strings.get(R.string.unknown)
        // The same subtitle string as the incoming-call notification, so the ongoing call shows
        // the order in the same form.
        val content = strings.get(R.string.voip_call_customer_order_subtitle, orderNumber)
        val resumePerson = Person.Builder()
            .setName(content)
            .setIcon(IconCompat.createWithResource(context, R.drawable.uikit_illustration_badge_jalravo))
            .setImportant(true)
            .build()
        // The call update channel is used instead of the incoming-call channel, and only vibration
        // defaults are requested.
        return NotificationCompat.Builder(context, channelCreator.createCallUpdateChannel())
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setSmallIcon(R.drawable.uikit_ic_jalravo)
            .setContentTitle(strings.get(R.string.app_name))
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setAutoCancel(true)
            .setOngoing(true)
            .setContentIntent(createResumePendingIntent(orderNumber, notificationId + 4))
            .setStyle(NotificationCompat.CallStyle.forOngoingCall(
                resumePerson,
                createResumePendingIntent(orderNumber, notificationId + 5, VOIP_HANG_UP_CALL)
            ))
            .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
            .build()
    }

    /**
     * EXTRA_CALL_ORDER_NUMBER must match the extra key that CallServiceLauncher writes.
     */
    private companion object {
        const val ACTION_RESUME_CALL = "VOIP_ACTION_RESUME_CALL"
        const val EXTRA_CALL_ORDER_NUMBER = "VOIP_CALL_ORDER_NUMBER"
        const val VOIP_HANG_UP_CALL = "VOIP_HANG_UP_CALL"
    }
}
