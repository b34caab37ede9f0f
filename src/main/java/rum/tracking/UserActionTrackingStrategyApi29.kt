/*
 * Starts gesture tracking for each activity in the pre-create lifecycle callback, before the
 * activity's own onCreate runs. Equality, hash and string form are all based only on the wrapped
 * tracker.
 */
package rum.tracking

import action.UserActionTrackingStrategy
import android.app.Activity
import android.os.Bundle
import gestures.GesturesTracker
import lifecycle.ActivityLifecycleStrategy

internal class UserActionTrackingStrategyApi29 constructor(private val gesturesTracker: GesturesTracker) :
    UserActionTrackingStrategy,
    ActivityLifecycleStrategy() {
    /**
     * onActivityPreCreated exists only from API 29, which is why tracking can begin here before
     * the window content is set.
     */
    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        gesturesTracker.startTracking(activity.window, activity)
        super.onActivityPreCreated(activity, savedInstanceState)
    }

    /**
     * Two strategies are equal only when they are the same class and hold equal trackers; this
     * matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserActionTrackingStrategyApi29

        if (gesturesTracker != other.gesturesTracker) return false

        return true
    }

    override fun hashCode(): Int {
        return gesturesTracker.hashCode()
    }

    override fun toString(): String {
        return "UserActionTrackingStrategyApi29($gesturesTracker)"
    }
}
