/*
 * Stores a RemoteNotification in an Intent under a fixed action and extra key. It reads the
 * notification back only when the Intent still carries that action, and returns null otherwise.
 */
package app.notification2

import android.content.Intent
import com.jalravo.driverapp.model.RemoteNotification

class RemoteNotificationIntents {
    fun putInIntent(targetIntent: Intent? = null, remoteNotification: RemoteNotification): Intent {
        // A given target is changed in place and its earlier action is replaced. With no target, a
        // new Intent is made.
        val intent = targetIntent ?: Intent()
        intent.action = "remote_notification_action"
        intent.putExtra("remote_notification_extra", remoteNotification)
        return intent
    }

    fun getFromIntent(intent: Intent): RemoteNotification? {
        return if (intent.action == "remote_notification_action") {
            intent.getParcelableExtra("remote_notification_extra")
        } else {
            null
        }
    }
}
