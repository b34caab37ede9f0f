/*
 * Keeps three flags for Application.ActivityLifecycleCallbacks, which it registers when it is
 * constructed, so it only sees activity events delivered after that point. A running count of
 * started activities backs isSynced. Resume and pause of activities recognised by
 * EvtaNiaNavigation set and clear the flag behind isConnected. The same events for ChatActivity
 * set and clear the flag behind isAvailable.
 */
package app.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.rider.ConnectivityFlags
import app.evtania.EvtaNiaNavigation
import com.jalravo.driverapp.feature.chat.ChatActivity

class ActivityTracker(
        application: Application,
        private val evtaNiaNavigation: EvtaNiaNavigation
) : ConnectivityFlags {

    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped, so it is greater than
     * zero while at least one activity sits between those two callbacks.
     */
    private var startedActivityCount: Int = 0
    private var chatActive = false
    private var evtaNiaActive = false

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityDestroyed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {
                // Transit-flow is checked first, so an activity matching both checks only updates
                // evtaNiaActive.
                if (evtaNiaNavigation.isEvtaNiaActivity(activity)) {
                    evtaNiaActive = false
                } else if (activity is ChatActivity) {
                    chatActive = false
                }
            }

            // Each flag is a single boolean, not a count; handing off between two activities of
            // one kind still ends true because Android pauses the outgoing activity before
            // resuming the incoming one.
            override fun onActivityResumed(activity: Activity) {
                if (evtaNiaNavigation.isEvtaNiaActivity(activity)) {
                    evtaNiaActive = true
                } else if (activity is ChatActivity) {
                    chatActive = true
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityStarted(activity: Activity) {
                ++startedActivityCount
            }

            override fun onActivityStopped(activity: Activity) {
                --startedActivityCount
            }
        })
    }

    /**
     * True while at least one activity is started, so it stays true while an activity is merely
     * paused, for example behind a dialog.
     */
    override fun isSynced() = startedActivityCount > 0

    override fun isConnected() = evtaNiaActive

    override fun isAvailable() = chatActive
}
