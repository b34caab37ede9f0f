/*
 * Confirms all pickups of an assignment through the order flow interactor, and returns the new
 * delivery state or the failure as a Result2.
 */
package app.rider.actions

import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.model.Assignment
import com.jalravo.driverapp.model.DeliveryStateV5
import com.jalravo.driverapp.model.pickupDrnIds

suspend fun RiderActionStatus.assignmentRequest(assignment: Assignment): Result2<DeliveryStateV5, Throwable> {
    return orderFlowInteractorV5.confirmPickups(
        assignment.assignmentId,
        assignment.pickupDrnIds
    )
}
