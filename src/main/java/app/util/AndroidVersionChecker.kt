package app.util

import android.os.Build

/**
 * Which platform features this device's Android version has.
 */
object AndroidVersionChecker {
    fun isAtLeastQ(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    /** A system-wide dark theme arrived with Android 10. */
    fun supportsSystemNightMode(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    /** HapticFeedbackConstants.VIRTUAL_KEY_RELEASE arrived with Android 8.1. */
    fun supportsHapticFeedback(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1

    /** Render-effect blur arrived with Android 12. */
    fun supportsBlur(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    /** ImageDecoder (animated GIFs among others) arrived with Android 9. */
    fun supportsImageDecoder(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    /** POST_NOTIFICATIONS is a runtime permission from Android 13. */
    fun supportsPostNotifications(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
