/*
 * A process-wide singleton that measures the time from register to the resumed activities of
 * startup. It logs the splash resume as boot time and the first non-splash resume as launch time.
 * It stops listening, without logging, once startup is marked complete, the first activity was
 * created more than a minute late, or the process went to the background. Its plain vars are
 * updated only from lifecycle callbacks and the main-handler post.
 */
package com.jalravo.driverapp.startup

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.jalravo.driverapp.feature.launch.ui.SplashActivity
import java.util.concurrent.TimeUnit
import logging2.logLifecycle

internal object StartupTracker : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    object LaunchCompleteRunnable : Runnable {
        override fun run() {
            // If no activity has been created yet, mark startup as completed so the tracker stops early.
            if (activityCreateMillis == Long.MIN_VALUE) {
                startupCompleted = true
            }
        }
    }

    /**
     * One minute, 60000 ms.
     */
    private val SLOW_THRESHOLD_MS = TimeUnit.MINUTES.toMillis(1)
    private var startupCompleted = false
    private var callbacksRegistered = false
    /**
     * Long.MIN_VALUE means "not yet recorded" for both timestamps.
     */
    private var startTimeMillis = Long.MIN_VALUE
    private var activityCreateMillis = Long.MIN_VALUE
    private var slowLaunch = false
    private var inBackground = false

    /**
     * If the application context is not an Application, nothing is registered, callbacksRegistered
     * stays false, and no times are logged.
     */
    fun register(context: Context) {
        startTimeMillis = System.currentTimeMillis()
        val app = context.applicationContext
        if (app is Application) {
            app.registerActivityLifecycleCallbacks(this)
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
            callbacksRegistered = true
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Only the first activity created after register is timed. Example: register at 1000 ms
        // and first create at 62001 ms gives 61001 > 60000, so slowLaunch is set.
        if (!startupCompleted && activityCreateMillis == Long.MIN_VALUE) {
            activityCreateMillis = System.currentTimeMillis()
            if (activityCreateMillis - startTimeMillis > SLOW_THRESHOLD_MS) {
                slowLaunch = true
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        // Any of these three flags ends tracking without logging a time.
        if (startupCompleted || slowLaunch || inBackground) {
            unregisterCallbacks(activity)
        } else {
            val isSplash = activity is SplashActivity
            // A splash resume logs boot time but keeps the callbacks, so the next non-splash
            // resume also logs. Example: splash at 800 ms logs boot_time 800, main at 1500 ms logs
            // launch_time 1500 and unregisters.
            if (isSplash) {
                val bootTimeMillis = System.currentTimeMillis() - startTimeMillis
                logLifecycle(
                    extras = mapOf("stats.boot_time" to bootTimeMillis)
                ) { "Booting the app finished after ${bootTimeMillis}ms" }
            }
            if (!isSplash) {
                val launchTimeMillis = System.currentTimeMillis() - startTimeMillis
                logLifecycle(
                    extras = mapOf("stats.launch_time" to launchTimeMillis)
                ) { "Launching the app finished after ${launchTimeMillis}ms" }
                if (callbacksRegistered) {
                    unregisterCallbacks(activity)
                }
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    /**
     * The process-level stop means the app went to the background. Only the process observer is
     * removed here; the activity callbacks are removed on the next resume through the inBackground
     * check.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        inBackground = true
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    /**
     * The guard makes repeated calls harmless. The cast holds because callbacksRegistered is set
     * only when register saw an Application.
     */
    private fun unregisterCallbacks(activity: Activity) {
        if (!callbacksRegistered) {
            return
        }
        (activity.applicationContext as Application).unregisterActivityLifecycleCallbacks(this)
        callbacksRegistered = false
    }
}
