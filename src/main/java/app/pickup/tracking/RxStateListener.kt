/*
 * Callbacks for transit progress. Pickup start and completion take nullable single delivery ids.
 * Each Rx event receives the TransitState.InTransit state at which it happened.
 */
package app.pickup.tracking

import app.rider.TransitState

interface RxStateListener {
    fun onPickupStarted(
        pickupId: String?,
        pickupDrnId: String?,
        deliveryId: String?,
        deliveryDrnId: String?
    )

    fun onPickupCompleted(
        pickupId: String?,
        pickupDrnId: String?,
        deliveryId: String?,
        deliveryDrnId: String?
    )

    /**
     * Every Rx callback requires the InTransit subtype, so no other TransitState can be passed.
     */
    fun onRxPrepared(atRxState: TransitState.InTransit)

    fun onRxVerified(atRxState: TransitState.InTransit)

    fun onRxHandedOver(atRxState: TransitState.InTransit)

    fun onRxCancelled(atRxState: TransitState.InTransit)

    fun onRxReturned(atRxState: TransitState.InTransit)

    fun onRxPaused(atRxState: TransitState.InTransit)

    fun onRxResumed(atRxState: TransitState.InTransit)

    fun onRxClosed(atRxState: TransitState.InTransit)
}
