/*
 * Call service that builds its foreground notification through NotificationCenter from the bundle
 * it receives. On creation it attaches the injected call provider to the base service.
 */
package com.jalravo.driverapp.voip.feature.notification

import android.app.Notification
import android.os.Bundle
import app.call.state.VoipCallService2 as VoipCallProvider
import app.notification2.NotificationCenter

class VoipCallService : VoipCallServiceBase() {

    /**
     * Both lateinit fields must be assigned before onCreate runs, or accessing them throws.
     */
    lateinit var voipCallProvider: VoipCallProvider

    lateinit var notificationsManager: NotificationCenter

    override fun createNotification(extras: Bundle?, notificationId: Int): Notification {
        // Null extras become an empty Bundle, so the notification builder always gets a bundle.
        return notificationsManager.buildNotificationFromExtras(extras ?: Bundle(), notificationId)
    }

    override fun onCreate() {
        super.onCreate()
        // The provider is attached only after the base onCreate has run.
        attachCallProvider(voipCallProvider)
    }
}
