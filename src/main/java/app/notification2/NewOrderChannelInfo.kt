package app.notification2

import android.app.NotificationManager
import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Helper class describing the configuration of the new order notification channel
 */
class NewOrderChannelInfo(context: Context) {

    /**
     * This is null if the service can't be obtained. Every value below then falls back to
     * "unknown", and restricted becomes "false".
     */
    private val notificationManager: NotificationManager? = ContextCompat.getSystemService(
        context,
        NotificationManager::class.java
    )
    /**
     * Read once at construction, so it is null if the channel doesn't exist yet, and later user
     * changes to the channel are not picked up.
     */
    private val newOrderChannel = notificationManager?.getNotificationChannel("channel06")

    /**
     * Get the importance level of the new order notification channel
     */
    private fun getChannelImportance(): Int? {
        return newOrderChannel?.importance
    }

    /**
     * Get a human-readable description of the channel importance
     */
    private fun getImportanceLabel(): String {
        return when (getChannelImportance()) {
            NotificationManager.IMPORTANCE_NONE -> "none"
            NotificationManager.IMPORTANCE_MIN -> "min" 
            NotificationManager.IMPORTANCE_LOW -> "low"
            NotificationManager.IMPORTANCE_DEFAULT -> "default"
            NotificationManager.IMPORTANCE_HIGH -> "high"
            NotificationManager.IMPORTANCE_MAX -> "max"
            NotificationManager.IMPORTANCE_UNSPECIFIED -> "unspecified"
            else -> "unknown"
        }
    }

    /**
     * Get the notification sound URI for this channel
     */
    private fun getChannelSound(): String {
        // A channel without a sound reports "unknown" rather than an empty value.
        return newOrderChannel?.sound?.toString() ?: "unknown"
    }

    /**
     * Check if the channel importance is below the default level
     */
    private fun isChannelRestricted(): Boolean {
        val importance = getChannelImportance()
        // Anything below DEFAULT counts as restricted. LOW (2) against DEFAULT (3) gives true, and
        // so do NONE and UNSPECIFIED (-1000). An unknown channel gives false.
        return importance != null && importance < NotificationManager.IMPORTANCE_DEFAULT
    }

    /**
     * Get all channel info as a map
     */
    fun getChannelInfo(): Map<String, String> {
        return mapOf(
            "name" to "new_order",
            "importance" to getImportanceLabel(),
            "sound" to getChannelSound(),
            "restricted" to isChannelRestricted().toString()
        )
    }

    companion object
}
