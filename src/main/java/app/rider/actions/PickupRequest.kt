/*
 * Reports arrival at a pickup, identified by its DRN id, and returns the resulting delivery state.
 */
package app.rider.actions

import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.error.ApiMappingException
import com.jalravo.driverapp.model.DeliveryStateV5
import com.jalravo.driverapp.model.Pickup

suspend fun RiderActionStatus.pickupRequest(pickup: Pickup): Result2<DeliveryStateV5, Throwable> {
    // A null pickupDrnId throws ApiMappingException instead of returning a failed Result2.
    return orderFlowInteractorV5.arriveAtPickup(
        pickup.pickupDrnId ?: throw ApiMappingException("pickupDrnId is null")
    )
}
