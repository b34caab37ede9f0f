/*
 * Declares the operations for the app's notifications: setting up channels, showing and clearing
 * alerts for calls, reminders and pickups, and building Notification objects for a service,
 * default use, a data Bundle or a call invite.
 */
package app.notification2

import android.app.Notification
import android.os.Bundle
import app.rider.TransitState
import com.jalravo.driverapp.model.Pickup
import com.twilio.voice.CallInvite

interface NotificationCenter {

    fun register()

    fun createNotificationChannels()

    fun showNotification(title: String, message: String)

    fun showCallInvite()

    fun showMissedCall()

    fun showIncomingCall()

    fun showCallEnded()

    fun dismissIncomingCall()

    fun dismissCallNotification()

    fun showCallMessage(title: String, message: String)

    fun clearIncomingCall()

    fun showPickupReminder()

    fun showOnlineReminder()

    fun clearReminders()

    fun clearOnlineReminder()

    fun hideAllNotifications()

    fun cancelAllNotifications()

    fun updateAtRxState(atRxState: TransitState.InTransit)

    fun showPickupNotification(pickup: Pickup)

    /**
     * Returns the Notification rather than posting it. cancelServiceNotification is the only
     * removal call declared specifically for it.
     */
    fun buildServiceNotification(): Notification

    fun cancelServiceNotification()

    fun buildDefaultNotification(): Notification

    fun buildNotificationFromExtras(extras: Bundle, notificationId: Int): Notification

    fun buildCallInviteFromParams(callInviteCustomParameters: Map<String, String>): Notification

    fun buildCallInviteNotification(callInvite: CallInvite, notificationId: Int, fromColdStart: Boolean): Notification
}
