package com.jalravo.driverapp

import android.os.SystemClock

/**
 * Measures the time since [start] on the monotonic clock. Reading it before [start] throws
 * IllegalStateException.
 */
open class ElapsedTimer {
    private var startMillis: Long? = null

    open fun start() {
        startMillis = SystemClock.elapsedRealtime()
    }

    open fun elapsedMillis(): Long {
        val started = checkNotNull(startMillis) { "ElapsedTimer read before start()" }
        return SystemClock.elapsedRealtime() - started
    }
}
