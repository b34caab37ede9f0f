/*
 * Reports the battery level as a percentage and whether the device is charging, and caches both.
 * Each public getter first runs checkBatteryStatus, which compares the injected clock with
 * lastCheck. It refreshes the cached fields only when more than TimeConstants.oneMinuteMillis has
 * passed, so the system is queried at most once per minute and calls in between return the stored
 * values.
 */
package app.device

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import app.util.DateTimeHelper
import app.util.TimeConstants

class BatteryMonitor(
    private val applicationContext: Context,
    private val dateTimeUtils: DateTimeHelper
) {
    private var batteryLevel: Int = 0
    private var isCharging: Boolean = false
    /**
     * Starting at 0 makes the first getter call refresh, provided the clock reads more than one
     * minute past zero.
     */
    private var lastCheck: Long = 0

    fun getBatteryLevel(): Int {
        checkBatteryStatus()
        return batteryLevel
    }

    fun isCharging(): Boolean {
        checkBatteryStatus()
        return isCharging
    }

    private fun checkBatteryStatus() {
        val currentTime = dateTimeUtils.currentMillis()
        if (currentTime - lastCheck > TimeConstants.oneMinuteMillis) {
            updateBatteryStatus()
            lastCheck = currentTime
        }
    }

    private fun updateBatteryStatus() {
        // Passing a null receiver returns the sticky battery intent without registering anything.
        // When that intent is null, the cached values stay as they were.
        val intent = applicationContext.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        intent?.let {
            val level = it.getIntExtra(BatteryManager.EXTRA_LEVEL, -1).toFloat()
            val scale = it.getIntExtra(BatteryManager.EXTRA_SCALE, -1).toFloat()
            val status = it.getIntExtra(BatteryManager.EXTRA_STATUS, -1)

            // Example: level 45 and scale 50 give 45 / 50 * 100 = 90. A scale of 0 yields 0 so
            // there is no division by zero.
            batteryLevel = if (scale == 0f) 0 else (level / scale * 100f).toInt()
            // A full battery counts as charging too.
            isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                        status == BatteryManager.BATTERY_STATUS_FULL
        }
    }
}
