package com.jalravo.driverapp.testing

import android.os.Looper
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/**
 * The screens that a test opened (every activity that Robolectric built, through `buildActivity` or a scenario, as its
 * instrumentation saw it), which Robolectric leaves open when the test ends: in the next test's sandbox, where the
 * app's receivers are gone, AppCompat's next night-mode change would recreate them.
 */
object OpenScreens {
    /**
     * Ends each screen still open, the newest first (the front ones, then those behind), through the controller that
     * built it (pause, stop, destroy, as far as it went), then runs what their ends posted on the main looper.
     */
    fun end() {
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        listOf(Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.RESTARTED, Stage.STOPPED, Stage.CREATED, Stage.PRE_ON_CREATE)
            .flatMap { monitor.getActivitiesInStage(it).reversed() }
            .forEach { ReflectionHelpers.getField<ActivityController<*>?>(shadowOf(it), "controller")?.close() }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
