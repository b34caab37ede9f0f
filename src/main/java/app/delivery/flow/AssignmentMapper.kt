/*
 * Contract for turning a sync API assignment into the app Assignment, given the active pickup id,
 * the active delivery id and the step.
 */
package app.delivery.flow

import com.jalravo.driverapp.api.syncv5.models.ApiAssignmentV5
import com.jalravo.driverapp.model.Assignment
import com.jalravo.driverapp.model.Step

interface AssignmentMapper {
    fun mapAssignment(
        assignment: ApiAssignmentV5,
        activePickupDrnId: String,
        activeDeliveryDrnId: String,
        step: Step
    ): Assignment
}
