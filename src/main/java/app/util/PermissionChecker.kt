/*
 * Answers runtime permission queries against a weakly held Context. Each property checks again on
 * every read instead of caching. Each one reads as false once the Context has been collected,
 * except notification permission, which reads as true on OS versions that do not require it.
 */
package app.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

class PermissionChecker(context: Context) {
    /**
     * The weak reference keeps this checker from holding the Context alive, so the caller must
     * keep its own reference for the checks to succeed.
     */
    private val contextRef: WeakReference<Context> = WeakReference(context)

    val hasCameraPermission: Boolean
        get() =
            contextRef.get()?.let {
                ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA) == PERMISSION_GRANTED
            } ?: false

    /**
     * True only when LocationPermissionManager reports fine location permission for a live
     * Context.
     */
    val hasFeatureEnabled: Boolean
        get() =
            contextRef.get()?.let {
                LocationPermissionManager.hasFineLocationPermission(it)
            } ?: false

    val hasNotificationPermission: Boolean
        get() {
            // When POST_NOTIFICATIONS is not supported, nothing needs granting, so the result is
            // true even without a Context.
            val notificationPermissionNeeded = AndroidVersionChecker.supportsPostNotifications()
            return if (notificationPermissionNeeded) {
                contextRef.get()?.let {
                    ContextCompat.checkSelfPermission(
                        it,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PERMISSION_GRANTED
                } ?: false
            } else {
                // no notification permission needed
                true
            }
        }

    val hasReadCalendarPermission: Boolean
        get() =
            contextRef.get()?.let {
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.READ_CALENDAR
                ) == PERMISSION_GRANTED
            } ?: false

    val hasWriteCalendarPermission: Boolean
        get() =
            contextRef.get()?.let {
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.WRITE_CALENDAR
                ) == PERMISSION_GRANTED
            } ?: false
}
