/*
 * Builds a LifecycleAnalyticsObserver tied to the lifecycle of the whole app process, so it
 * follows app foreground and background rather than one screen, and hands it the analytics
 * provider and working status controller unchanged.
 */
package di.workingstatus

import analytics2.AnalyticsProvider
import androidx.lifecycle.ProcessLifecycleOwner
import app.rider.WorkingStatusController
import com.jalravo.driverapp.LifecycleAnalyticsObserver

interface WorkingStatusTrackerModule {
    companion object {
        fun createTracker(
            workingStatusManager: WorkingStatusController,
            rooAnalyticsProvider: AnalyticsProvider,
        ): LifecycleAnalyticsObserver {
            return LifecycleAnalyticsObserver(
                lifecycle = ProcessLifecycleOwner.get().lifecycle,
                rooAnalyticsProvider = rooAnalyticsProvider,
                workingStatusManager = workingStatusManager,
            )
        }
    }
}
