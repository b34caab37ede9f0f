/*
 * Updates a delivery through the order-flow interactor with the given ActionKind, passing the
 * whole Delivery rather than an id, so no null check on deliveryDrnId happens here.
 */
package app.rider.actions

import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryStateV5
import com.jalravo.driverapp.repository.ActionKind

class DeliveryRepositoryAction(
    private val riderActionStatus: RiderActionStatus,
    private val delivery: Delivery,
    private val actionKind: ActionKind
) {
    suspend operator fun invoke(): Result2<DeliveryStateV5, Throwable> {
        return riderActionStatus.orderFlowInteractorV5.updateDelivery(delivery, actionKind)
    }
}
