/*
 * Updates a pickup's status through the order-flow interactor, sending its pickupDrnId together
 * with the given ActionMarker and returning the interactor's Result2 as is.
 */
package app.rider.actions

import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.error.ApiMappingException
import com.jalravo.driverapp.model.DeliveryStateV5
import com.jalravo.driverapp.model.Pickup
import com.jalravo.driverapp.repository.ActionMarker

class PickupRepositoryAction(private val riderActionStatus: RiderActionStatus, private val pickup: Pickup, private val actionMarker: ActionMarker) {
    suspend operator fun invoke(): Result2<DeliveryStateV5, Throwable> {
        // The null check on pickupDrnId runs first, so a missing id throws ApiMappingException and
        // the interactor is never called.
        return riderActionStatus.orderFlowInteractorV5.updateDeliveryStatus(
            pickup.pickupDrnId ?: throw ApiMappingException("pickupDrnId is null"),
            actionMarker
        )
    }

}
