/*
 * Leaves the order for a delivery, sending the given text and reason, and returns the updated
 * delivery state.
 */
package app.rider.actions

import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.error.ApiMappingException
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryStateV5

suspend fun RiderActionStatus.deliveryStatusUpdate(
    delivery: Delivery,
    text: String,
    reason: String
): Result2<DeliveryStateV5, Throwable> {
    // A missing DRN id throws ApiMappingException before the interactor is called.
    return orderFlowInteractorV5.leaveOrder(
        delivery.deliveryDrnId ?: throw ApiMappingException("deliveryDrnId is null"),
        text,
        reason
    )
}
