/*
 * Persists the start time of each keyed countdown in private SharedPreferences. A countdown
 * started again under the same key therefore resumes from its first start rather than from now.
 */
package com.jalravo.driverapp.evtania.feature.atrestaurant

import android.content.Context
import android.content.SharedPreferences
import app.util.DateTimeHelper
import logging.logMessage
import java.lang.ref.WeakReference

class CountdownTimeoutStore(
    applicationContext: Context,
    private val dateTimeUtils: DateTimeHelper,
    private val countdownTimeoutFactory: CountdownTimerImpl.Factory
) {
    companion object {
        private fun createPreferences(applicationContext: Context): SharedPreferences {
            return applicationContext.getSharedPreferences("com.jalravo.driverapp.preferences.countdown", Context.MODE_PRIVATE)
        }

        private fun timeoutMessage(key: String, timeoutMilliSeconds: Long, remainingMilliseconds: Long): String {
            return "Timeout created for $key: timeoutMilliSeconds=$timeoutMilliSeconds, remainingMilliseconds=$remainingMilliseconds"
        }
    }

    private val preferences by lazy { createPreferences(applicationContext) }

    /**
     * Removes every stored start time, so the next startTimeout for any key begins a full
     * countdown.
     */
    fun clearAll() {
        preferences.edit().clear().apply()
    }

    fun startTimeout(key: String, timeoutMilliseconds: Long, callback: CountdownTimer.TimerCallback): CountdownTimer {
        // -1 marks a key that was never started; the first call stores the current time and gets
        // the full timeout. Example: a timeout of 30000 with a stored start of 5000 and now at
        // 12000 gives 23000 left, or a value below zero once past.
        val startMilliseconds = preferences.getLong(key, -1)
        if (startMilliseconds == -1L) {
            preferences.edit().putLong(key, dateTimeUtils.currentMillis()).apply()
        }
        val remainingMilliseconds =
            if (startMilliseconds != -1L) timeoutMilliseconds - (dateTimeUtils.currentMillis() - startMilliseconds) else timeoutMilliseconds
        logMessage { timeoutMessage(key, timeoutMilliseconds, remainingMilliseconds) }

        return countdownTimeoutFactory.create(
            timeoutMilliSeconds = timeoutMilliseconds,
            remainingMilliSeconds = remainingMilliseconds,
            callback = WeakReference(callback)
        )
    }
}
