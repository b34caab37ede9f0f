package app.pickup.tracking

/**
 * Events for the push notification that brings a new assignment.
 */
interface AnalyticsNewAssignmentProvider {
    fun onNotificationOpened()

    fun onNotificationReceived()
}
