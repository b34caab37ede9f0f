/*
 * Submits a delivery by passing the assignment id, the delivery id, the optional age verification
 * and the two flags to the order-flow interactor held by the rider action status.
 */
package app.rider.actions

import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.api.model.request.AgeVerification
import com.jalravo.driverapp.error.ApiMappingException
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryStateV5

class AgeVerifiedDeliveryAction(
    private val riderActionStatus: RiderActionStatus,
    private val delivery: Delivery,
    private val ageVerification: AgeVerification?,
    private val isManual: Boolean,
    private val isChecked: Boolean,
) {
    suspend operator fun invoke(): Result2<DeliveryStateV5, Throwable> {
        // A null deliveryDrnId throws ApiMappingException before the interactor is called, so the
        // error escapes invoke instead of coming back inside the Result2.
        return riderActionStatus.orderFlowInteractorV5.submitDelivery(
            delivery.orderAssignmentId,
            delivery.deliveryDrnId ?: (throw ApiMappingException("deliveryDrnId is null")),
            ageVerification,
            isManual,
            isChecked
        )
    }
}
