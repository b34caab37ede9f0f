/*
 * Posts and clears notifications for incoming VoIP call invites, and leaves building each
 * notification to subclasses. An invite that arrives while a call is active is rejected and
 * reported through a cancel notification; any other invite is shown under a fixed incoming id.
 * Handling a cancelled or rejected invite always clears that incoming notification. When a
 * cancellation object is given, it also marks the call service as connecting and posts a cancel
 * notification.
 */
package app.voip.notification

import android.Manifest
import android.app.Notification
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.call.state.VoipCallService
import com.twilio.voice.CallInvite
import com.twilio.voice.CancelledCallInvite

abstract class CallInviteNotifier(
    private val context: Context,
    private val notificationManager: NotificationManagerCompat,
    private val voipCallProvider: VoipCallService,
    private val buildSdkInt: Int
) {

    companion object {
        /**
         * The ids are fixed, so each new notification of one kind replaces the last one of that
         * kind.
         */
        private const val cancelledNotificationId = 446597170
        private const val incomingNotificationId = -1841305721
    }

    /**
     * Below Android 13 no runtime permission exists, so posting is always allowed. It compares the
     * injected SDK level rather than reading the device's.
     */
    private fun canPostNotifications(): Boolean =
        buildSdkInt < Build.VERSION_CODES.TIRAMISU ||
                context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

    fun handleIncomingCallCancelledOrRejected(cancelledCallInvite: CancelledCallInvite? = null) {
        notificationManager.cancel(incomingNotificationId)
        cancelledCallInvite?.let {
            voipCallProvider.notifyConnecting()
            notifyWithCustomParameters(it.customParameters)
        }
    }

    private fun notifyWithCustomParameters(
        callInviteCustomParameters: Map<String, String>
    ) {
        if (canPostNotifications()) {
            notificationManager.notify(
                cancelledNotificationId,
                buildCancelNotification(callInviteCustomParameters, cancelledNotificationId)
            )
        }
    }

    fun handleIncomingCallInvite(callInvite: CallInvite, fromColdStart: Boolean) {
        when {
            voipCallProvider.hasActiveCall() -> {
                callInvite.reject(context)
                notifyWithCustomParameters(callInvite.customParameters)
            }

            // If there is no active call and posting is not permitted, the invite is dropped and
            // nothing is shown.
            canPostNotifications() -> notificationManager.notify(
                incomingNotificationId,
                buildIncomingNotification(
                    callInvite,
                    incomingNotificationId,
                    fromColdStart
                )
            )
        }
    }

    abstract fun buildIncomingNotification(
        callInvite: CallInvite, notificationId: Int, fromColdStart: Boolean
    ): Notification

    abstract fun buildCancelNotification(
        callInviteCustomParameters: Map<String, String>,
        notificationId: Int
    ): Notification
}
