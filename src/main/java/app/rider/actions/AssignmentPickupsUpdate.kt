/*
 * Rejects every pickup of the given assignment in one call, passing along an optional reason, and
 * returns the resulting delivery state or the error as a Result2.
 */
package app.rider.actions

import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.model.Assignment
import com.jalravo.driverapp.model.DeliveryStateV5
import com.jalravo.driverapp.model.pickupDrnIds

suspend fun RiderActionStatus.assignmentPickupsUpdate(
    assignment: Assignment,
    reason: String?
): Result2<DeliveryStateV5, Throwable> {
    return orderFlowInteractorV5.rejectPickups(
        assignment.assignmentId,
        assignment.pickupDrnIds,
        reason
    )
}
