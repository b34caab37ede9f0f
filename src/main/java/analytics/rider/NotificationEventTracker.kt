/*
 * Forwards the two notification callbacks straight to trackEventDefaults as fixed event names,
 * with no extra properties and no state.
 */
package analytics.rider

import app.analytics.AnalyticsTracker
import app.pickup.tracking.AnalyticsNewAssignmentProvider

class NotificationEventTracker(private val trackingHelper: AnalyticsTracker) : AnalyticsNewAssignmentProvider {
    override fun onNotificationOpened() = trackingHelper.trackEventDefaults("Notification Opened")

    override fun onNotificationReceived() = trackingHelper.trackEventDefaults("Notification Received")

    internal companion object
}
