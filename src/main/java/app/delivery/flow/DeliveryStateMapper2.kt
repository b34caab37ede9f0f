/*
 * Builds the domain `DeliveryStateV5` from a successful sync v5 response. `mapDeliveryState`
 * resolves the step first. `STANDBY` gives no assignment and no self-help. Any other step requires
 * the rider state's active assignment, pickup and delivery ids and an assignment matching the
 * first of them; otherwise the error is logged with the response and then thrown. Self-help is
 * mapped only after the assignment, because it needs that assignment's restaurant and customer
 * positions. Rider state and feedback are mapped independently of the assignment.
 */
package app.delivery.flow

import com.jalravo.driverapp.api.model.ApiSelfHelp
import com.jalravo.driverapp.api.syncv5.models.ApiSyncSuccessV5
import com.jalravo.driverapp.error.ApiMappingException
import com.jalravo.driverapp.feature.orderfeedback.data.model.Feedback
import com.jalravo.driverapp.feature.orderfeedback.data.model.FeedbackReason
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelp
import com.jalravo.driverapp.model.Assignment
import com.jalravo.driverapp.model.DeliveryStateV5
import com.jalravo.driverapp.model.RiderStateV5
import com.jalravo.driverapp.model.Step
import common.toDomainStep
import app.selfhelp.SelfHelpMapper
import logging2.logNonFatal
import logging2.logNonFatalThrowable

class DeliveryStateMapper2(
        private val assignmentMapper: AssignmentMapper,
        private val selfHelpMapper: SelfHelpMapper,
        private val riderStateEventMapper: RiderStateEventMapper,
) {

    /**
     * Pairs each order id of the current pickup with its customer position. If two deliveries
     * share an order id, `associate` keeps the later one.
     */
    private fun mapSelfHelp(selfHelp: ApiSelfHelp, assignment: Assignment): SelfHelp {
        val currentPickup = assignment.currentPickup
        val customerLocationByOrderId = currentPickup.deliveries.associate { it.orderId to it.customerPosition }
        return selfHelpMapper.mapSelfHelp(selfHelp, currentPickup.restaurant.position, customerLocationByOrderId)
    }

    private fun mapAssignment(
        apiSyncSuccess: ApiSyncSuccessV5,
        step: Step,
    ): Assignment {
        // Each missing value below is logged with the whole response before the exception leaves,
        // so the payload that failed is recorded.
        val activeAssignmentDrnId = apiSyncSuccess.riderState.activeAssignmentDrnId
        if (activeAssignmentDrnId == null) {
            throw ApiMappingException("rider_state does not contain assignment_drn_id").also {
                apiSyncSuccess.logNonFatal("SyncV5", it)
            }
        }

        // If several assignments carry the same id, the first one in the list is used.
        val apiAssignment = apiSyncSuccess.assignments.firstOrNull {
            it.assignmentDrnId == activeAssignmentDrnId
        }
        if (apiAssignment == null) {
            throw ApiMappingException("assignment is null but was expected for step: $step").also {
                apiSyncSuccess.logNonFatal("SyncV5", it)
            }
        }
        val activePickupDrnId = apiSyncSuccess.riderState.activePickupDrnId
        if (activePickupDrnId == null) {
            throw ApiMappingException("rider_state does not contain pickup_drn_id").also {
                apiSyncSuccess.logNonFatal("SyncV5", it)
            }
        }
        val activeDeliveryDrnId = apiSyncSuccess.riderState.activeDeliveryDrnId
        if (activeDeliveryDrnId == null) {
            throw ApiMappingException("rider_state does not contain delivery_drn_id").also {
                apiSyncSuccess.logNonFatal("SyncV5", it)
            }
        }
        return assignmentMapper.mapAssignment(apiAssignment, activePickupDrnId, activeDeliveryDrnId, step)
    }

    fun mapDeliveryState(api: ApiSyncSuccessV5): DeliveryStateV5 {
        // An unknown step is logged without the response payload, unlike the assignment errors,
        // and stops the mapping.
        val step = api.riderState.step.toDomainStep() ?: run {
            throw ApiMappingException("Step is unknown: ${api.riderState.step.value}").also {
                logNonFatalThrowable(it)
            }
        }
        val assignment = if (step == Step.STANDBY) null else mapAssignment(api, step)
        // Self-help is produced only when both the assignment and the response's self-help block
        // are present.
        val selfHelp = assignment?.let {
            api.selfHelp?.let { mapSelfHelp(it, assignment) }
        }
        // The active ids are copied as received, even for `STANDBY`. Events the event mapper
        // cannot map are dropped through `mapNotNull`.
        val riderState = RiderStateV5(
                step = step,
                activeAssignmentDrnId = api.riderState.activeAssignmentDrnId,
                activePickupDrnId = api.riderState.activePickupDrnId,
                activeDeliveryDrnId = api.riderState.activeDeliveryDrnId,
                events = api.riderState.events.mapNotNull(riderStateEventMapper::toRiderStateEvent)
        )
        // A missing feedback block stays null. Reasons are copied in their original order.
        val feedback = api.feedback?.let {
            Feedback(
                reasons = it.reasons.map { apiFeedbackReason ->
                    FeedbackReason(
                        code = apiFeedbackReason.code,
                        message = apiFeedbackReason.message,
                        type = apiFeedbackReason.type
                    )
                }.toTypedArray()
            )
        }
        return DeliveryStateV5(assignment, selfHelp, riderState, feedback)
    }
}
