package app.tracking2

import app.analytics.AnalyticsTracker
import selfhelp.LeaveOrderActions

/**
 * Each LeaveOrderActions callback records one event under a fixed name, so editing a name string
 * changes which event gets recorded.
 */
class PhotoCaptureTracker(private val trackingHelper: AnalyticsTracker) : LeaveOrderActions {
    override fun trackTakePhoto() {
        trackingHelper.trackEventDefaults(eventName = "CRC Clicked Take Photo")
    }

    override fun trackFinishPhotoUpload() {
        trackingHelper.trackEventDefaults(eventName = "CRC Clicked Finish Photo Upload")
    }

    override fun trackTakeAnotherPhoto() {
        trackingHelper.trackEventDefaults(eventName = "CRC Clicked Take Another Photo")
    }

    override fun trackOpenCameraSettingsViewed() {
        trackingHelper.trackEventDefaults(eventName = "CRC Viewed Screen Open Camera Settings")
    }

    /**
     * readyTime is recorded as the given string, with no parsing or formatting here.
     */
    override fun trackViewedTooLongAtRestaurant(orderId: Long, readyTime: String, orderDrnId: String?) {
        val request = trackingHelper.getEventProperties()
        request.setEstimated_ready_time(readyTime)
        request.setEstimated_order_id(orderId)
        // orderDrnId may be null and is passed on unchanged, with no check before tracking.
        request.setEstimated_order_drn_id(orderDrnId)
        trackingHelper.trackEventDefaults(
            eventName = "Viewed Too Long At Restaurant Unassign Myself UI",
            eventProperties = request
        )
    }

    /**
     * The reason text is stored as the event's selection property.
     */
    override fun trackSelfHelpReasonClicked(reason: String) {
        val request = trackingHelper.getEventProperties()
        request.setSelection(reason)
        trackingHelper.trackEventDefaults(
            eventName = "Clicked Reason Self Help",
            eventProperties = request
        )
    }

    override fun trackOpenCameraSettingsClicked() {
        trackingHelper.trackEventDefaults(eventName = "CRC Clicked Open Camera Settings")
    }

    private companion object
}
