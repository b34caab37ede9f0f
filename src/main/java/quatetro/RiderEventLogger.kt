/*
 * Writes a sync log entry for a rider state event, with the event id plus whichever DRN id
 * (delivery, pickup or assignment) that event type carries. The when has no else branch, so each
 * event subtype needs its own branch here.
 */
package quatetro

import com.jalravo.driverapp.model.RiderStateEvent
import logging2.logSyncWithAttributes

private const val TAG = "SyncV5"

fun RiderStateEvent.logEvent() {
    // Unresponsive carries only its id, so its map has a single key.
    val attributes = when (this) {
        is RiderStateEvent.UpdateState.InflightDelivery -> mapOf(
            "event.id" to id,
            "event.delivery_drn_id" to deliveryDrnId
        )
        is RiderStateEvent.AssignmentAcceptanceModel.NewDelivery -> mapOf(
            "event.id" to id,
            "event.delivery_drn_id" to deliveryDrnId
        )
        is RiderStateEvent.AssignmentAcceptanceModel.NewPickup -> mapOf(
            "event.id" to id,
            "event.pickup_drn_id" to pickupDrnId
        )
        is RiderStateEvent.AssignmentAcceptanceModel.QueuedAssignment -> mapOf(
            "event.id" to id,
            "event.assignment_drn_id" to assignmentDrnId
        )
        is RiderStateEvent.Alert.DeliveryUnassignment -> mapOf(
            "event.id" to id,
            "event.delivery_drn_id" to deliveryDrnId
        )
        is RiderStateEvent.Alert.PickupUnassignment -> mapOf(
            "event.id" to id,
            "event.pickup_drn_id" to pickupDrnId
        )
        is RiderStateEvent.Alert.WholeUnassignment -> mapOf(
            "event.id" to id,
            "event.assignment_drn_id" to assignmentDrnId
        )
        is RiderStateEvent.AcceptanceAlert.Unresponsive -> mapOf("event.id" to id)
    }
    // The lazily built message has the form "Event - NewPickup -> <id>", taken from the runtime
    // class's simple name.
    logSyncWithAttributes(tag = TAG, attributes = attributes) { describeEvent(this) }
}

private fun describeEvent(event: RiderStateEvent): String {
    return "Event - ${event::class.java.simpleName} -> ${event.id}"
}
