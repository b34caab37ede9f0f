/*
 * Sends a scanned NFC tag for a pickup to the order-flow interactor, keyed by the pickup's
 * pickupDrnId.
 */
package app.rider.actions

import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.error.ApiMappingException
import com.jalravo.driverapp.model.DeliveryStateV5
import com.jalravo.driverapp.model.Pickup

class PickupStringAction(
    private val riderActionStatus: RiderActionStatus,
    private val pickup: Pickup,
    private val tag: String?
) {
    suspend operator fun invoke(): Result2<DeliveryStateV5, Throwable> {
        // The tag may be null and is passed on unchanged; only a null pickupDrnId is rejected, by
        // throwing ApiMappingException.
        return riderActionStatus.orderFlowInteractorV5.scanNfcTag(
            pickup.pickupDrnId ?: throw ApiMappingException("pickupDrnId is null"),
            tag
        )
    }
}
