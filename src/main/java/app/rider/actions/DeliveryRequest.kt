/*
 * Completes a delivery by its DRN id and returns the updated delivery state.
 */
package app.rider.actions

import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryStateV5

suspend fun RiderActionStatus.deliveryRequest(delivery: Delivery): Result2<DeliveryStateV5, Throwable> {
    // A null id throws IllegalArgumentException instead of yielding a failed result.
    return orderFlowInteractorV5.completeDelivery(requireNotNull(delivery.deliveryDrnId))
}
