/*
 * Forwards Rebound return lifecycle callbacks to the analytics tracker. Each override sends one
 * fixed event name, with the return's properties converted by toMap(). The class keeps no state of
 * its own, so it assumes no order among the callbacks.
 */
package app.returns.tracking

import app.analytics.AnalyticsTracker
import app.rebound.ReboundTrackingCallbacks
import app.rebound.ReboundTrackingProperties

/**
 * Every event goes through the single injected tracker's trackEvent, always passing the properties
 * as additionalProperties.
 */
class ReboundReturnTracker(private val tracker: AnalyticsTracker) : ReboundTrackingCallbacks {

    /**
     * The event name is a fixed literal, and each callback makes exactly one trackEvent call with
     * a properties map built from the argument on that call.
     */
    override fun onReturnScheduled(returnProperties: ReboundTrackingProperties) {
        tracker.trackEvent("Rebound - CRC Return The Order Choice Screen Back Button Clicked", additionalProperties = returnProperties.toMap())
    }

    override fun onReturnStarted(returnProperties: ReboundTrackingProperties) {
        tracker.trackEvent("Rebound - CRC Return The Order Later TCs Accept Button Clicked", additionalProperties = returnProperties.toMap())
    }

    override fun onReturnCompleted(returnProperties: ReboundTrackingProperties) {
        tracker.trackEvent("Rebound - CRC Return The Order Later TCs Viewed", additionalProperties = returnProperties.toMap())
    }

    override fun onReturnFailed(returnProperties: ReboundTrackingProperties) {
        tracker.trackEvent("Rebound - CRC Return The Order Choice Screen Viewed", additionalProperties = returnProperties.toMap())
    }

    override fun onReturnCancelled(returnProperties: ReboundTrackingProperties) {
        tracker.trackEvent("Rebound - CRC Return The Order Choice Screen Now Confirm Clicked", additionalProperties = returnProperties.toMap())
    }

    override fun onReturnPickedUp(returnProperties: ReboundTrackingProperties) {
        tracker.trackEvent("Rebound - CRC Return The Order Back Button Clicked", additionalProperties = returnProperties.toMap())
    }

    override fun onReturnDelivered(returnProperties: ReboundTrackingProperties) {
        tracker.trackEvent("Rebound - CRC Return The Order Later TCs Go Back Button Clicked", additionalProperties = returnProperties.toMap())
    }

    override fun onReturnRefunded(returnProperties: ReboundTrackingProperties) {
        tracker.trackEvent("Rebound - CRC Return The Order Screen Viewed", additionalProperties = returnProperties.toMap())
    }

    override fun onReturnClosed(returnProperties: ReboundTrackingProperties) {
        tracker.trackEvent("Rebound - CRC Return The Order Next Button Clicked", additionalProperties = returnProperties.toMap())
    }

    /**
     * The empty companion holds no constants, so every event name stays inline in its override.
     */
    private companion object
}
