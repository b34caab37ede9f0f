/*
 * Reads the current notification-related device state from the system audio and notification
 * services and reports it as a string map for diagnostics. Each property queries the services
 * again on every read, so a snapshot shows the state at the moment it is taken. Missing services
 * or values become "unknown", and the derived restricted flag treats unknown values as permissive.
 */
package app.notification2

import android.app.NotificationManager
import android.content.Context
import android.media.AudioManager
import androidx.core.content.ContextCompat
import app.util.AndroidVersionChecker

class DeviceNotificationState(
    context: Context
) {
    /**
     * Either service may be null; every property below uses safe calls, so a null service yields
     * null or "unknown" instead of failing.
     */
    private val audioManager: AudioManager? =
        ContextCompat.getSystemService(context, AudioManager::class.java)
    private val notificationManager: NotificationManager? =
        ContextCompat.getSystemService(context, NotificationManager::class.java)

    /**
     * On API 29 and above this gives the paused flag as text, or "unknown" when the manager is
     * null; below 29 it gives "API unavailable".
     */
    private val notificationsPausedText
        get() = if (AndroidVersionChecker.isAtLeastQ()) notificationManager?.areNotificationsPaused()
            .valueOrUnknown() else "API unavailable"

    private val notificationsEnabled: Boolean?
        get() =  notificationManager?.areNotificationsEnabled()

    /**
     * Below API 29 this is null, which isRestricted treats as not paused.
     */
    private val notificationsPaused: Boolean?
        get() =  if (AndroidVersionChecker.isAtLeastQ()) notificationManager?.areNotificationsPaused() else null

    private val interruptionFilterValue: Int?
        get() = notificationManager?.currentInterruptionFilter

    private val interruptionFilterName: String
        get() = when (interruptionFilterValue) {
            NotificationManager.INTERRUPTION_FILTER_ALL -> "all"
            NotificationManager.INTERRUPTION_FILTER_PRIORITY -> "priority"
            NotificationManager.INTERRUPTION_FILTER_NONE -> "none"
            NotificationManager.INTERRUPTION_FILTER_ALARMS -> "alarms"
            else -> "unknown"
        }

    private val ringerModeValue: Int?
        get() = audioManager?.ringerMode

    private val ringerModeName: String
        get() = when (ringerModeValue) {
            AudioManager.RINGER_MODE_SILENT -> "silent"
            AudioManager.RINGER_MODE_VIBRATE -> "vibrate"
            AudioManager.RINGER_MODE_NORMAL -> "normal"
            else -> "unknown"
        }

    /**
     * This reads the notification stream's volume, not the music stream's, and is null when the
     * audio manager is missing.
     */
    private val musicStreamVolume: Int?
        get() = audioManager?.getStreamVolume(AudioManager.STREAM_NOTIFICATION)

    // Restricted if notifications are explicitly disabled or
    // paused at the OS level (API 29+), or if ringer mode is not
    // normal (when available), or if the interruption filter
    // is above "all" (e.g. "priority")
    private val isRestricted: Boolean
        get() {
            // A null enabled flag counts as not disabled, and only an explicit true counts as
            // paused.
            val notDisabledByUser = (notificationsEnabled != false &&
                notificationsPaused != true)
            // If we cannot get this value assume it is OK
            val ringerModeCheck = (ringerModeValue?.let { it == AudioManager.RINGER_MODE_NORMAL } ?: true)
            // If we cannot get the filter value assume we have full access to notifications
            val canAccessAllNotifications = (interruptionFilterValue
                ?.let { it <= NotificationManager.INTERRUPTION_FILTER_ALL } ?: true)
            // Any single failing check makes the result true; for example, notifications enabled
            // and not paused but ringer on vibrate gives true.
            return !notDisabledByUser || !ringerModeCheck || !canAccessAllNotifications
        }

    /**
     * Null becomes "unknown", so missing values never throw while the map is built.
     */
    private fun Any?.valueOrUnknown() = this?.toString() ?: "unknown"

    companion object

    /**
     * The six keys are always present, because every value is either a name string or passes
     * through valueOrUnknown.
     */
    fun getSnapshot(): Map<String, String> = mapOf(
        "ringerMode" to ringerModeName,
        "areNotificationsEnabled" to notificationsEnabled.valueOrUnknown(),
        "areNotificationsPaused" to notificationsPausedText,
        "volume" to musicStreamVolume.valueOrUnknown(),
        "interruptionFilter" to interruptionFilterName,
        "restricted" to isRestricted.toString()
    )
}
