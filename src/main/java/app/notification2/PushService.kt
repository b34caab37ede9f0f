/*
 * Callbacks the presenter uses to send intents and start the on-call service.
 */
package app.notification2

import android.content.Intent

interface PushService {
    fun sendIntent(intent: Intent)
    fun startOnCallService()
}
