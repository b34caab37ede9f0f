/*
 * Builds two notifications from a Twilio call invite: the ringing one and a missed-call one.
 * buildCallInviteNotification sets up a shared base builder and then hands it to one of two action
 * helpers, chosen by full-screen intent permission. Every tap target goes through
 * createPendingIntent, which turns an IntentFactory intent into an activity PendingIntent,
 * optionally wrapped in a back stack for cold starts. Request codes are offset from the
 * notification id so that each target remains its own PendingIntent.
 */
package com.jalravo.driverapp.voip.feature.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.app.TaskStackBuilder
import androidx.core.graphics.drawable.IconCompat
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.voip.feature.internal.R
import com.twilio.voice.CallInvite
import voip.call.CallNotificationFactory
import voip.call.IntentFactory
import app.voip.VoipNotificationChannels

/**
 * Builder for the notification to answer an incoming call. When full-screen intents may be used,
 * it shows an incoming call style with a full-screen intent; otherwise it shows a notification
 * with decline and accept actions.
 */
class IncomingCallNotificationBuilder(
    private val context: Context,
    private val strings: Strings,
    private val channelCreator: VoipNotificationChannels,
    private val voipCallIntent: IntentFactory
) : CallNotificationFactory {

    private val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)

    /**
     * Shared by both the ringing and missed-call notifications; auto-cancel removes the
     * notification once its content intent is tapped.
     */
    private fun createBaseBuilder(channelId: String): NotificationCompat.Builder = NotificationCompat.Builder(context, channelId)
        .setSmallIcon(R.drawable.uikit_ic_jalravo)
        .setCategory(NotificationCompat.CATEGORY_CALL)
        .setAutoCancel(true)

    private fun createPendingIntent(
        orderNumber: String,
        callInvite: CallInvite,
        pendingIntentRequestCode: Int,
        option: String? = null,
        fromFullScreenIntent: Boolean = false,
        fromColdStart: Boolean = false,
        getLaunchIntent: () -> Intent
    ): PendingIntent {
        // Every intent here carries the same action, so only option, fromFullScreenIntent and the
        // request code distinguish decline, answer, content and full-screen taps.
        val intent = voipCallIntent.intent(
            action = "VOIP_ACTION_RECEIVE_CALL",
            orderNumber = orderNumber,
            option = option,
            callInvite = callInvite,
            fromFullScreenIntent = fromFullScreenIntent
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // On a cold start the app has no task yet, so the call screen is stacked on top of the
        // launch activity and its parents. Back then leads into the app instead of closing it.
        return if (fromColdStart) {
            // The launch intent with its parent stack goes in first and the call intent last, so
            // the call intent is the top activity that opens.
            TaskStackBuilder.create(context).apply {
                addNextIntentWithParentStack(getLaunchIntent())
                addNextIntent(intent)
            }.getPendingIntent(pendingIntentRequestCode, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)!!
        } else {
            // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent.
            // Distinct request codes keep the different taps from being merged into one.
            PendingIntent.getActivity(
                context,
                pendingIntentRequestCode,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )!!
        }
    }

    private fun getShortOrderId(callInviteCustomParameters: Map<String, String?>): String {
        // A missing key or a null value both fall back to the unknown string.
        return callInviteCustomParameters["short_order_id"] ?: strings.get(R.string.unknown)
    }

    private fun addFullScreenActions(
        notificationBuilder: NotificationCompat.Builder,
        callInvite: CallInvite,
        notificationId: Int,
        fromColdStart: Boolean,
        getLaunchIntent: () -> Intent,
        content: String,
        orderNumber: String
    ) {
        // The caller Person shows the order subtitle as its name and the badge illustration as its
        // avatar in the call style.
        val caller = Person.Builder()
            .setName(content)
            .setImportant(true)
            .setIcon(IconCompat.createWithResource(context, R.drawable.uikit_illustration_badge_jalravo))
            .build()
        notificationBuilder.run {
            // forIncomingCall takes the decline intent before the answer intent. With
            // notificationId 10, decline uses request code 11 and answer uses 12.
            setStyle(NotificationCompat.CallStyle.forIncomingCall(
                caller,
                createPendingIntent(
                    orderNumber,
                    callInvite,
                    notificationId + 1,
                    "VOIP_DECLINE_CALL",
                    false,
                    fromColdStart,
                    getLaunchIntent
                ),
                createPendingIntent(
                    orderNumber,
                    callInvite,
                    notificationId + 2,
                    "VOIP_ANSWER_CALL",
                    false,
                    fromColdStart,
                    getLaunchIntent
                )
            ))
            // The full-screen intent always passes fromColdStart false, so it opens the call
            // screen directly without a back stack. With notificationId 10 it uses request code
            // 13.
            setFullScreenIntent(createPendingIntent(
                orderNumber,
                callInvite,
                notificationId + 3,
                null,
                true,
                false,
                getLaunchIntent
            ), true)
        }
    }

    private fun addCompactActions(
        notificationBuilder: NotificationCompat.Builder,
        callInvite: CallInvite,
        notificationId: Int,
        fromColdStart: Boolean,
        getLaunchIntent: () -> Intent,
        content: String,
        orderNumber: String
    ) {
        // Used when full-screen intents are unavailable. It gives a plain notification with a
        // title, the androidx "incoming call" text, and two buttons using the same request codes
        // as the call style: +1 for decline and +2 for answer.
        notificationBuilder.run {
            setContentTitle(content)
            setContentText(strings.get(androidx.core.R.string.call_notification_incoming_text))
            setSmallIcon(R.drawable.uikit_ic_jalravo)
            addAction(
                R.drawable.uikit_ic_cross,
                strings.get(R.string.voip_call_decline),
                createPendingIntent(
                    orderNumber,
                    callInvite,
                    notificationId + 1,
                    "VOIP_DECLINE_CALL",
                    false,
                    fromColdStart,
                    getLaunchIntent
                )
            )
            addAction(
                R.drawable.uikit_ic_phone,
                strings.get(R.string.voip_call_accept),
                createPendingIntent(
                    orderNumber,
                    callInvite,
                    notificationId + 2,
                    "VOIP_ANSWER_CALL",
                    false,
                    fromColdStart,
                    getLaunchIntent
                )
            )
        }
    }

    override fun buildCallInviteNotification(
        callInvite: CallInvite,
        notificationId: Int,
        fromColdStart: Boolean,
        getLaunchIntent: () -> Intent
    ): Notification {
        // The short order id appears in the subtitle and is also passed as the order number in
        // every intent of this notification.
        val shortOrderId = getShortOrderId(callInvite.customParameters)
        val content = strings.get(R.string.voip_call_customer_order_subtitle, shortOrderId)
        // Ongoing stops the user from swiping the notification away while it rings. PRIORITY_MAX
        // and DEFAULT_ALL affect devices without channels; public visibility shows it on the lock
        // screen.
        val notificationBuilder = createBaseBuilder(channelCreator.createIncomingCallChannel())
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setOngoing(true)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentIntent(createPendingIntent(
                shortOrderId,
                callInvite,
                notificationId,
                null,
                false,
                fromColdStart,
                getLaunchIntent
            ))
        // NotificationManagerCompat reports true below API 34. From API 34 on, the result depends
        // on the user's full-screen intent permission.
        if (notificationManager.canUseFullScreenIntent()) {
            addFullScreenActions(
                notificationBuilder,
                callInvite,
                notificationId,
                fromColdStart,
                getLaunchIntent,
                content,
                shortOrderId
            )
        } else {
            addCompactActions(
                notificationBuilder,
                callInvite,
                notificationId,
                fromColdStart,
                getLaunchIntent,
                content,
                shortOrderId
            )
        }
        // FLAG_INSISTENT is set on the built Notification and makes the alert sound repeat until
        // the notification is cancelled or opened.
        return notificationBuilder.build().also {
            it.flags = it.flags or Notification.FLAG_INSISTENT
        }
    }

    /**
     * Missed call notification built from the call invite's custom parameters.
     */
    override fun buildFromParameters(
        callInviteCustomParameters: Map<String, String>,
        getLaunchPendingIntent: () -> PendingIntent
    ): Notification {
        // The missed-call notification goes on the call update channel. It is not ongoing and has
        // no actions, and its tap target comes from the caller's PendingIntent instead of
        // createPendingIntent.
        val shortOrderId = getShortOrderId(callInviteCustomParameters)
        return createBaseBuilder(channelCreator.createCallUpdateChannel())
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentTitle(strings.get(R.string.voip_call_from_customer_missed_title, shortOrderId))
            .setContentText(strings.get(R.string.voip_call_from_customer_missed_message))
            .setContentIntent(getLaunchPendingIntent())
            .build()
    }
}
