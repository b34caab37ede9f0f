/*
 * Callbacks for pickup lifecycle events. Start and completion receive nullable ids and drn ids.
 * The events from assignment to closure receive the whole Pickup.
 */
package app.pickup.tracking

import com.jalravo.driverapp.model.Pickup

interface PickupListener {
    /**
     * deliveryIds and deliveryDrnIds are single nullable strings, not lists.
     */
    fun onPickupStarted(
        pickupId: String?,
        pickupDrnId: String?,
        deliveryIds: String?,
        deliveryDrnIds: String?
    )

    fun onPickupCompleted(
        pickupId: String?,
        pickupDrnId: String?,
        deliveryIds: String?,
        deliveryDrnIds: String?
    )

    fun onPickupAssigned(pickup: Pickup)

    fun onPickupArrived(pickup: Pickup)

    fun onPickupLoaded(pickup: Pickup)

    fun onPickupDeparted(pickup: Pickup)

    fun onPickupDelayed(pickup: Pickup)

    fun onPickupCancelled(pickup: Pickup)

    fun onPickupReassigned(pickup: Pickup)

    fun onPickupClosed(pickup: Pickup)
}
