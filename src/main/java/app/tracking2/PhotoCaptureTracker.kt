/*
 * Reports leave-order and self-help UI actions to analytics by turning each LeaveOrderActions
 * callback into a named event on the injected AnalyticsTracker. Most callbacks send only an event
 * name. The too-long-at-restaurant and reason callbacks first get a properties object from the
 * tracker, fill it from their arguments, then send it with the event.
 */
package app.tracking2

import app.analytics.AnalyticsTracker
import selfhelp.LeaveOrderActions

class PhotoCaptureTracker(private val trackingHelper: AnalyticsTracker) : LeaveOrderActions {
    override fun trackTakePhoto() {
        trackingHelper.trackEventDefaults(name = "CRC Clicked Take Photo")
    }

    override fun trackFinishPhotoUpload() {
        trackingHelper.trackEventDefaults(name = "CRC Clicked Finish Photo Upload")
    }

    override fun trackTakeAnotherPhoto() {
        trackingHelper.trackEventDefaults(name = "CRC Clicked Take Another Photo")
    }

    override fun trackOpenCameraSettingsViewed() {
        trackingHelper.trackEventDefaults(name = "CRC Viewed Screen Open Camera Settings")
    }

    override fun trackViewedTooLongAtRestaurant(orderId: Long, readyTime: String, orderDrnId: String?) {
        // The properties come from the tracker on each call; a null orderDrnId is stored unchanged
        // rather than dropped.
        val request = trackingHelper.getEventProperties()
        request.estimated_ready_time = readyTime
        request.estimated_order_id = orderId
        request.estimated_order_drn_id = orderDrnId
        trackingHelper.trackEventDefaults(
            name = "Viewed Too Long At Restaurant Unassign Myself UI",
            properties = request
        )
    }

    override fun trackSelfHelpReasonClicked(reason: String) {
        val request = trackingHelper.getEventProperties()
        // The chosen reason text is sent under the selection property.
        request.selection = reason
        trackingHelper.trackEventDefaults(
            name = "Clicked Reason Self Help",
            properties = request
        )
    }

    override fun trackOpenCameraSettingsClicked() {
        trackingHelper.trackEventDefaults(name = "CRC Clicked Open Camera Settings")
    }

    private companion object
}
