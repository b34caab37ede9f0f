package voip.call

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import com.twilio.voice.CallInvite

/**
 * Factory for building VoIP call notifications.
 */
public interface CallNotificationFactory {
    /**
     * Builds a call invite notification from a CallInvite.
     *
     * @param callInvite The incoming call invite
     * @param notificationId Unique notification identifier
     * @param fromColdStart Whether the app was started cold
     * @param getLaunchIntent Factory for creating the launch intent
     * @return Configured notification ready to display
     */
    public fun buildCallInviteNotification(
        callInvite: CallInvite,
        notificationId: Int,
        fromColdStart: Boolean,
        getLaunchIntent: () -> Intent
    ): Notification

    /**
     * Builds a notification from raw parameters.
     *
     * @param callInviteCustomParameters Custom parameters from the call invite
     * @param getLaunchPendingIntent Factory for creating the launch pending intent
     * @return Configured notification ready to display
     */
    public fun buildFromParameters(
        callInviteCustomParameters: Map<String, String>,
        getLaunchPendingIntent: () -> PendingIntent
    ): Notification
}
