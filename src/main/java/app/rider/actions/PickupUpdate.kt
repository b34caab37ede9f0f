/*
 * Reports an issue for a pickup and returns the updated delivery state.
 */
package app.rider.actions

import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.error.ApiMappingException
import com.jalravo.driverapp.model.DeliveryStateV5
import com.jalravo.driverapp.model.Pickup

suspend fun RiderActionStatus.pickupUpdate(pickup: Pickup): Result2<DeliveryStateV5, Throwable> {
    // The first argument is always passed as null, and a missing pickup DRN id throws
    // ApiMappingException.
    return orderFlowInteractorV5.reportIssue(
        null,
        pickup.pickupDrnId ?: throw ApiMappingException("pickupDrnId is null")
    )
}
