/*
 * Reports arrival at the drop-off for a delivery through the order-flow interactor.
 */
package app.rider.actions

import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryStateV5

class DeliveryStateFetcher(
    private val riderActionStatus: RiderActionStatus,
    private val delivery: Delivery
) {
    suspend operator fun invoke(): Result2<DeliveryStateV5, Throwable> {
        // When deliveryDrnId is null, requireNotNull throws IllegalArgumentException, not
        // ApiMappingException as the other actions do.
        return riderActionStatus.orderFlowInteractorV5.arriveAtDropoff(requireNotNull(delivery.deliveryDrnId))
    }
}
