/*
 * Starts VoipCallService for one call. The factory creates the service intent, the callback
 * attaches the order number to it, and the finished intent goes to startService.
 */
package com.jalravo.driverapp.voip.feature.notification

import android.content.Context
import android.content.Intent
import app.voip.VoipServiceIntentFactory

class CallServiceLauncher(
    private val context: Context,
    private val serviceIntents: VoipServiceIntentFactory
) {
    private fun putOrderNumberExtra(orderNumber: String, intent: Intent) {
        // This key is the same string that OngoingCallNotifier reads as EXTRA_CALL_ORDER_NUMBER,
        // so both sides must change together.
        intent.putExtra("VOIP_CALL_ORDER_NUMBER", orderNumber)
    }

    fun startCallService(orderNumber: String) {
        serviceIntents.createIntent(VoipCallService::class.java) { intent ->
            putOrderNumberExtra(orderNumber, intent)
        }.also { context.startService(it) }
    }
}
