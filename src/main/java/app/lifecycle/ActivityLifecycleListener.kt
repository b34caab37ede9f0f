package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Activity lifecycle listener that provides default no-op implementations for all [Application.ActivityLifecycleCallbacks] methods
 * except [Application.ActivityLifecycleCallbacks.onActivityCreated].
 *
 * Subscribe to an application's activity callbacks via [Application.registerActivityLifecycleCallbacks].
 */
public interface ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {

    /**
     * These defaults let implementers override only the callbacks they need. onActivityCreated has
     * no default, so every implementer must still provide it.
     */
    override fun onActivityStarted(activity: Activity) {
        // no-op by default
    }

    override fun onActivityResumed(activity: Activity) {
        // no-op by default
    }

    override fun onActivityPaused(activity: Activity) {
        // no-op by default
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // no-op by default
    }

    override fun onActivityStopped(activity: Activity) {
        // no-op by default
    }

    override fun onActivityDestroyed(activity: Activity) {
        // no-op by default
    }
}
