/*
 * Checks in at a pickup through the NFC check-in call, forwarding the optional alnoVel payload,
 * which may be null.
 */
package app.rider.actions

import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.api.model.request.AlnoVelModelApi
import com.jalravo.driverapp.error.ApiMappingException
import com.jalravo.driverapp.model.DeliveryStateV5
import com.jalravo.driverapp.model.Pickup

suspend fun RiderActionStatus.pickupAlnoVel(
    pickup: Pickup,
    alnoVel: AlnoVelModelApi?
): Result2<DeliveryStateV5, Throwable> {
    // A missing pickup DRN id throws ApiMappingException, so the interactor is never reached.
    return orderFlowInteractorV5.checkInNfc(
        pickup.pickupDrnId ?: throw ApiMappingException("pickupDrnId is null"),
        alnoVel
    )
}
