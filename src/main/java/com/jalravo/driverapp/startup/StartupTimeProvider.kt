/*
 * Loading the class runs NativeLoader.ensureInitialized once. onCreate registers StartupTracker
 * with the context and posts LaunchCompleteRunnable to the main looper, so it runs after work
 * already queued there. With no context it only logs a warning and still returns true.
 */
package com.jalravo.driverapp.startup

import android.os.Handler
import android.os.Looper
import guard.NativeLoader
import logging2.w
import util.BaseDetailMvpActivity

class StartupTimeProvider : BaseDetailMvpActivity() {

    companion object {
        init {
            NativeLoader.ensureInitialized()
        }
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreate(): Boolean {
        context?.apply {
            StartupTracker.register(this)
            mainHandler.post(StartupTracker.LaunchCompleteRunnable)
        } ?: w { "context is null in ${this.javaClass.simpleName}" }
        return true
    }
}
