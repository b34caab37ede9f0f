/*
 * Reports whether a rider state's event list contains any new-pickup assignment event.
 */
package app.sync

import com.jalravo.driverapp.model.RiderState
import com.jalravo.driverapp.model.RiderStateEvent

fun hasNewPickup(state: RiderState): Boolean = state.hasNewPickupEvent

private val RiderState.hasNewPickupEvent: Boolean
    get() = events.any { it is RiderStateEvent.AssignmentAcceptanceModel.NewPickup }
