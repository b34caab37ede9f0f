/*
 * Accepts the pickups of an assignment by passing its assignment id and pickupDrnIds to the
 * order-flow interactor, and returns the interactor's Result2 unchanged.
 */
package app.rider.actions

import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.model.Assignment
import com.jalravo.driverapp.model.DeliveryStateV5
import com.jalravo.driverapp.model.pickupDrnIds

class AssignmentPickupsAction(
    private val riderActionStatus: RiderActionStatus,
    private val assignment: Assignment,
) {
    suspend operator fun invoke(): Result2<DeliveryStateV5, Throwable> {
        return riderActionStatus.orderFlowInteractorV5.acceptPickups(
            assignment.assignmentId,
            assignment.pickupDrnIds
        )
    }
}
