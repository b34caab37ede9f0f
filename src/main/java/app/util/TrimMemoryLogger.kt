/*
 * Turns an Android trim-memory level into a readable name and logs it prefixed with the given
 * activity class.
 */
package app.util

import android.content.ComponentCallbacks2
import logging2.logWithAttributes

class TrimMemoryLogger {

    fun onTrimMemory(level: Int, activityClass: String) {
        // Background, moderate and complete levels get the TRIM_MEMORY_ prefix, and the running
        // levels get TRIM_MEMORY_RUNNING_. For example, RUNNING_LOW with activityClass "Home" logs
        // "Home: TRIM_MEMORY_RUNNING_LOW".
        val message = when (level) {
            ComponentCallbacks2.TRIM_MEMORY_BACKGROUND,
            ComponentCallbacks2.TRIM_MEMORY_MODERATE,
            ComponentCallbacks2.TRIM_MEMORY_COMPLETE -> "TRIM_MEMORY_${when (level) {
                ComponentCallbacks2.TRIM_MEMORY_BACKGROUND -> "BACKGROUND"
                ComponentCallbacks2.TRIM_MEMORY_MODERATE -> "MODERATE"
                else -> "COMPLETE"
            }}"
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE,
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW,
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL -> "TRIM_MEMORY_RUNNING_${when (level) {
                ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE -> "MODERATE"
                ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW -> "LOW"
                else -> "CRITICAL"
            }}"
            // UI_HIDDEN is named directly, and any other level falls through to
            // TRIM_MEMORY_GENERIC.
            ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN -> "TRIM_MEMORY_UI_HIDDEN"
            else -> "TRIM_MEMORY_GENERIC"
        }
        logWithAttributes {
            "$activityClass: $message"
        }
    }
}
