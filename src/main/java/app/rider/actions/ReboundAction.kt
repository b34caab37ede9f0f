/*
 * Rebounds a delivery with the given ReboundType through the order-flow interactor.
 */
package app.rider.actions

import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.model.DeliveryStateV5
import com.jalravo.driverapp.model.ReboundType

/**
 * The deliveryDrnId arrives as a non-null String, so unlike the Delivery-based actions there is no
 * null check or exception here.
 */
class ReboundAction(
    private val riderActionStatus: RiderActionStatus,
    private val deliveryDrnId: String,
    private val reboundType: ReboundType
) {
    suspend operator fun invoke(): Result2<DeliveryStateV5, Throwable> {
        return riderActionStatus.orderFlowInteractorV5.reboundDelivery(
            deliveryDrnId,
            reboundType
        )
    }
}
