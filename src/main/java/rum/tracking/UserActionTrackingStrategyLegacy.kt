/*
 * Ties gesture tracking to the foreground: it starts on every resume and stops on every pause, so
 * it runs only while the activity is resumed. Equality, hash and string form depend only on the
 * wrapped tracker.
 */
package rum.tracking

import action.UserActionTrackingStrategy
import android.app.Activity
import gestures.GesturesTracker
import lifecycle.ActivityLifecycleStrategy

internal class UserActionTrackingStrategyLegacy constructor(private val gesturesTracker: GesturesTracker) :
    UserActionTrackingStrategy,
    ActivityLifecycleStrategy() {
    override fun onActivityPaused(activity: Activity) {
        // The super call runs first, and only then is tracking detached from this activity's
        // window.
        super.onActivityPaused(activity)
        gesturesTracker.stopTracking(activity.window, activity)
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        // Tracking attaches again on each resume, which pairs every start with the stop from the
        // previous pause.
        gesturesTracker.startTracking(activity.window, activity)
    }

    /**
     * Equal only for the same class with equal trackers; this matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as UserActionTrackingStrategyLegacy

        if (gesturesTracker != other.gesturesTracker) return false

        return true
    }

    override fun hashCode(): Int {
        return gesturesTracker.hashCode()
    }

    override fun toString(): String {
        return "UserActionTrackingStrategyLegacy($gesturesTracker)"
    }
}
