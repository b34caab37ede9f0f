/*
 * Declares one callback per stage of a return's life cycle, from scheduling and pickup through
 * delivery, refund and closing, each receiving the same ReboundTrackingProperties describing that
 * return.
 */
package app.rebound

interface ReboundTrackingCallbacks {
    fun onReturnScheduled(returnProperties: ReboundTrackingProperties)
    fun onReturnStarted(returnProperties: ReboundTrackingProperties)
    fun onReturnCompleted(returnProperties: ReboundTrackingProperties)
    fun onReturnFailed(returnProperties: ReboundTrackingProperties)
    fun onReturnCancelled(returnProperties: ReboundTrackingProperties)
    fun onReturnPickedUp(returnProperties: ReboundTrackingProperties)
    fun onReturnDelivered(returnProperties: ReboundTrackingProperties)
    fun onReturnRefunded(returnProperties: ReboundTrackingProperties)
    fun onReturnClosed(returnProperties: ReboundTrackingProperties)
}
