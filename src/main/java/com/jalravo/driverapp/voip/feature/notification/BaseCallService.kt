package com.jalravo.driverapp.voip.feature.notification

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import app.call.state.CallState
import app.call.state.VoipCallEventListener
import app.call.state.VoipCallService2

/**
 * Keeps the app in the foreground while a VoIP call is up: started with the call's extras (CallServiceLauncher),
 * it shows the subclass's ongoing-call notification and stops itself when the attached call ends.
 */
abstract class BaseCallService : Service() {

    private var callProvider: VoipCallService2? = null

    private val callListener = object : VoipCallEventListener {
        override fun onCallStateChanged(state: CallState) {
            if (state is CallState.Disconnected || state is CallState.ConnectFailure) stopSelf()
        }

        override fun onTokenMissing() = Unit
    }

    abstract fun createNotification(extras: Bundle?, notificationId: Int): Notification

    fun attachCallProvider(provider: VoipCallService2) {
        callProvider = provider
        provider.addListener(callListener)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(ONGOING_CALL_NOTIFICATION_ID, createNotification(intent?.extras, ONGOING_CALL_NOTIFICATION_ID))
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        callProvider?.removeListener(callListener)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private companion object {
        const val ONGOING_CALL_NOTIFICATION_ID = 1
    }
}
