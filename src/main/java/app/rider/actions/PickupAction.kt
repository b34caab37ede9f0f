/*
 * Starts a pickup by handing its pickupDrnId to the order-flow interactor and returning the
 * resulting Result2.
 */
package app.rider.actions

import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.error.ApiMappingException
import com.jalravo.driverapp.model.DeliveryStateV5
import com.jalravo.driverapp.model.Pickup

class PickupAction(private val riderActionStatus: RiderActionStatus, private val pickup: Pickup) {
    suspend operator fun invoke(): Result2<DeliveryStateV5, Throwable> {
        // A null pickupDrnId throws ApiMappingException from invoke rather than yielding a failed
        // result.
        return riderActionStatus.orderFlowInteractorV5.startPickup(
            pickup.pickupDrnId ?: throw ApiMappingException("pickupDrnId is null")
        )
    }

}
