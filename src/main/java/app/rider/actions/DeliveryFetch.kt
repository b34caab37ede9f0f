/*
 * Marks a delivery as failed, identified by its DRN id.
 */
package app.rider.actions

import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryStateV5

suspend fun RiderActionStatus.deliveryFetch(delivery: Delivery): Result2<DeliveryStateV5, Throwable> {
    // A null id makes requireNotNull throw IllegalArgumentException, rather than returning a
    // failed Result2.
    return orderFlowInteractorV5.markDeliveryFailed(requireNotNull(delivery.deliveryDrnId))
}
