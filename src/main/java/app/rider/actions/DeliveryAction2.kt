/*
 * Cancels a delivery through the order-flow interactor, identified by its deliveryDrnId.
 */
package app.rider.actions

import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.error.ApiMappingException
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryStateV5

class DeliveryAction2(private val riderActionStatus: RiderActionStatus, private val delivery: Delivery) {
    suspend operator fun invoke(): Result2<DeliveryStateV5, Throwable> {
        // A null deliveryDrnId throws ApiMappingException from invoke instead of producing a
        // failed Result2.
        return riderActionStatus.orderFlowInteractorV5.cancelDelivery(
            delivery.deliveryDrnId ?: throw ApiMappingException("deliveryDrnId is null")
        )
    }

}
