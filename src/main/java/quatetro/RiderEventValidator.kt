/*
 * Chooses which events in a freshly received rider state should be acted on. Ids already in the
 * event store are dropped, and each remaining event is checked against the rider's current step
 * and assignment. Alerts always pass and queued assignments never do. Pickup, delivery and
 * in-flight events need step CONFIRMED_AT_RESTAURANT plus a matching DRN id, and every surviving
 * event is logged before the list is returned.
 */
package quatetro

import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.model.RiderState
import com.jalravo.driverapp.model.RiderStateEvent
import com.jalravo.driverapp.model.RiderStateEvent.AssignmentAcceptanceModel.NewDelivery
import com.jalravo.driverapp.model.RiderStateEvent.AssignmentAcceptanceModel.NewPickup
import com.jalravo.driverapp.model.RiderStateEvent.AssignmentAcceptanceModel.QueuedAssignment
import com.jalravo.driverapp.model.RiderStateEvent.UpdateState.InflightDelivery
import com.jalravo.driverapp.model.Step
import logging2.logSyncWithAttributes
import logging2.logWithAttributes

class RiderEventValidator(
    private val eventStore: EventStore,
    private val featureFlags: DevFlagStore
) {

    fun filterValidEvents(currentState: RiderState): List<RiderStateEvent> {
        return currentState.events
            .filter {
                // The store lookup comes first and short-circuits the &&, so a stored id is
                // dropped without running the per-type check or its logging.
                !eventStore.containsEvent(it.id) && when (it) {
                    is RiderStateEvent.Alert,
                    is RiderStateEvent.AcceptanceAlert -> true
                    is QueuedAssignment -> {
                        it.logWithAttributes(tag = "SyncV5") { "QueuedAssignment not implemented" }
                        false // TODO: implement this event
                    }
                    is NewPickup -> isNewPickupValid(it, currentState)
                    is NewDelivery -> isNewDeliveryValid(it, currentState)
                    is InflightDelivery -> isInflightDeliveryValid(it, currentState)
                }
            }
            .also {
                // Only accepted events are logged here; rejected ones are logged only by their own
                // branch messages.
                it.forEach { event ->
                    event.logEvent()
                }
            }
    }

    private fun isInflightDeliveryValid(
        event: InflightDelivery,
        currentState: RiderState
    ): Boolean {
        // Searches only the deliveries of the current pickup, by delivery DRN id; a null anywhere
        // in the chain leaves delivery null.
        val delivery = currentState.assignment
            ?.currentPickup
            ?.deliveries
            ?.find { it.deliveryDrnId == event.deliveryDrnId }

        // The customer-step case is checked before the step check, so a matched delivery at a
        // customer step is stored and then dropped by containsEvent on later calls, instead of
        // being logged as a wrong step. At CONFIRMED_AT_RESTAURANT with a match, the result is the
        // delivery's new flag.
        return when {
            // Delivery already reached the customer step: remember the event so it is skipped from now on
            currentState.step.isCustomerStep() && delivery != null -> {
                eventStore.addEvent(event.id)
                false
            }
            currentState.step != Step.CONFIRMED_AT_RESTAURANT -> {
                event.logSyncWithAttributes(tag = "SyncV5") { "InFlight delivery event received at the wrong step ${currentState.step.name}" }
                false
            }
            delivery == null -> {
                event.logWithAttributes(tag = "SyncV5") { "InFlight delivery event received with no associated delivery ${event.deliveryDrnId}" }
                false
            }
            else -> delivery.new
        }
    }

    private fun isNewPickupValid(event: NewPickup, currentState: RiderState): Boolean {
        // Unlike deliveries, pickups are searched across the whole assignment, not just the
        // current pickup.
        val pickup = currentState.assignment
            ?.pickups
            ?.find { it.pickupDrnId == event.pickupDrnId }

        return when {
            currentState.step != Step.CONFIRMED_AT_RESTAURANT -> {
                event.logWithAttributes(tag = "SyncV5") { "NewPickup event when not CONFIRMED_AT_RESTAURANT" }
                false
            }
            pickup == null -> {
                event.logWithAttributes(tag = "SyncV5") { "NewPickup event when pickup drn id not in the event" }
                false
            }
            // A pickup that is already accepted makes the event stale.
            pickup.isAccepted -> {
                event.logWithAttributes(tag = "SyncV5") { "NewPickup event when pickup is already accepted" }
                false
            }
            else -> true
        }
    }

    private fun isNewDeliveryValid(event: NewDelivery, currentState: RiderState): Boolean {
        // Only unaccepted deliveries of the current pickup count, so an already accepted delivery
        // gives null and the event is rejected.
        val delivery = currentState.assignment
            ?.currentPickup
            ?.unacceptedDeliveries
            ?.find { it.deliveryDrnId == event.deliveryDrnId }

        return when {
            currentState.step != Step.CONFIRMED_AT_RESTAURANT -> {
                event.logWithAttributes(tag = "SyncV5") { "NewDelivery event when not CONFIRMED_AT_RESTAURANT" }
                false
            }
            delivery == null -> {
                event.logWithAttributes(tag = "SyncV5") { "NewDelivery event when delivery drn id not in current pickup unaccepted deliveries" }
                false
            }
            else -> true
        }
    }
}
