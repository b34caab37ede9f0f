/*
 * Converts a successful V5 sync response into a domain Sync, choosing the result from the rider's
 * current step. Both public entry points branch the same way. STANDBY gives Sync.Gone with the
 * mapped rider state events. The seven assignment steps build an assignment sync from the active
 * assignment. Any other step gives Sync.Empty. For assignment steps, findAssignment resolves the
 * active assignment, pickup and delivery from rider state, and self-help is then mapped against
 * that assignment's current pickup.
 */
package app.rider

import com.jalravo.driverapp.api.model.ApiSelfHelp
import com.jalravo.driverapp.api.syncv5.models.ApiSyncSuccessV5
import com.jalravo.driverapp.error.ApiMappingException
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelp
import com.jalravo.driverapp.model.Assignment
import com.jalravo.driverapp.model.RiderStateEvent
import com.jalravo.driverapp.model.Step
import com.jalravo.driverapp.model.Sync
import com.jalravo.driverapp.model.toNextExpectedResponse
import app.delivery.flow.AssignmentMapper
import app.delivery.flow.RiderStateEventMapper
import app.selfhelp.SelfHelpMapper
import common.toDomainStep
import logging2.logNonFatal

class AssignmentSyncMapper(
    private val assignmentMapper: AssignmentMapper,
    private val selfHelpMapper: SelfHelpMapper,
    private val riderStateEventMapper: RiderStateEventMapper
) : SyncMapper {

    /**
     * Builds a map from order id to customer position over the current pickup's deliveries; if two
     * deliveries share an order id, associate keeps the later one's position.
     */
    private fun mapSelfHelp(selfHelp: ApiSelfHelp, assignment: Assignment): SelfHelp {
        val restaurantLocation = assignment.currentPickup.restaurant.position

        val deliveryLocations = assignment.currentPickup.deliveries.associate { it.orderId to it.customerPosition }

        return selfHelpMapper.mapSelfHelp(
            apiSelfHelp = selfHelp,
            restaurantLocation = restaurantLocation,
            customerLocationsByOrder = deliveryLocations
        )
    }

    private fun mapAssignment(api: ApiSyncSuccessV5, step: Step): Sync.Assignment {
        val assignment = findAssignment(api, step)
        val nextExpectedResponse = step.toNextExpectedResponse()

        // selfHelp stays null when the response has none, and is only mapped after findAssignment
        // has succeeded.
        val selfHelp = api.selfHelp?.let { mapSelfHelp(it, assignment) }
        val riderStateEvents = mapRiderStateEvents(api)
        return Sync.Assignment(
            step = step,
            nextExpectedResponse = nextExpectedResponse,
            assignment = assignment,
            selfHelp = selfHelp,
            events = riderStateEvents
        )
    }

    /**
     * Mirrors mapAssignment field for field and differs only in wrapping the result in
     * Sync.AssignmentActive, so the two should change together.
     */
    private fun mapAssignmentActive(api: ApiSyncSuccessV5, step: Step): Sync.AssignmentActive {
        val assignment = findAssignment(api, step)
        val nextExpectedResponse = step.toNextExpectedResponse()

        val selfHelp = api.selfHelp?.let { mapSelfHelp(it, assignment) }
        val riderStateEvents = mapRiderStateEvents(api)
        return Sync.AssignmentActive(
            step = step,
            nextExpectedResponse = nextExpectedResponse,
            assignment = assignment,
            selfHelp = selfHelp,
            events = riderStateEvents
        )
    }

    private fun mapRiderStateEvents(api: ApiSyncSuccessV5): List<RiderStateEvent> {
        // Events the event mapper returns null for are dropped, so the result can be shorter than
        // the API list, and an empty API list gives an empty list.
        return api.riderState.events.mapNotNull { riderStateEventMapper.toRiderStateEvent(it) }
    }

    /**
     * Checks run in order: assignment id, matching assignment, pickup id, then delivery id. The
     * first missing value is logged as non-fatal under "SyncV5" and thrown as ApiMappingException.
     * For example, if no assignment matches the active id, the pickup and delivery ids are never
     * checked.
     */
    private fun findAssignment(api: ApiSyncSuccessV5, step: Step): Assignment {
        val assignmentDrnId = api.riderState.activeAssignmentDrnId
            ?: throw ApiMappingException("rider_state does not contain assignment_drn_id").also {
                api.logNonFatal("SyncV5", it)
            }

        // If several assignments share the active id, firstOrNull takes the first in response
        // order.
        val apiAssignment = api.assignments.firstOrNull {
            it.assignmentDrnId == assignmentDrnId
        } ?: throw ApiMappingException("assignment is null but was expected for step: $step").also {
            api.logNonFatal("SyncV5", it)
        }

        val pickupDrnId = api.riderState.activePickupDrnId
            ?: throw ApiMappingException("rider_state does not contain pickup_drn_id").also {
                api.logNonFatal("SyncV5", it)
            }

        val deliveryDrnId = api.riderState.activeDeliveryDrnId
            ?: throw ApiMappingException("rider_state does not contain delivery_drn_id").also {
                api.logNonFatal("SyncV5", it)
            }

        return assignmentMapper.mapAssignment(apiAssignment, pickupDrnId, deliveryDrnId, step)
    }


    override fun mapActive(api: ApiSyncSuccessV5): Sync {
        return when (val step = api.riderState.step.toDomainStep()) {
            // STANDBY needs no assignment, so this branch never calls findAssignment and cannot
            // throw its mapping exceptions.
            Step.STANDBY -> Sync.Gone(events = mapRiderStateEvents(api))
            Step.WAITING_TO_ACCEPT_INITIAL_ASSIGNMENT,
            Step.EN_ROUTE_TO_RESTAURANT,
            Step.ARRIVED_AT_RESTAURANT,
            Step.CONFIRMED_AT_RESTAURANT,
            Step.EN_ROUTE_TO_CUSTOMER,
            Step.ARRIVED_AT_CUSTOMER,
            Step.CONFIRMED_AT_CUSTOMER -> {
                mapAssignmentActive(api, step)
            }

            else -> Sync.Empty
        }
    }
    /**
     * Same step branching as mapActive, but the seven assignment steps produce Sync.Assignment
     * instead of Sync.AssignmentActive.
     */
    override fun map(api: ApiSyncSuccessV5): Sync {
        return when (val step = api.riderState.step.toDomainStep()) {
            Step.STANDBY -> Sync.Gone(events = mapRiderStateEvents(api))
            Step.WAITING_TO_ACCEPT_INITIAL_ASSIGNMENT,
            Step.EN_ROUTE_TO_RESTAURANT,
            Step.ARRIVED_AT_RESTAURANT,
            Step.CONFIRMED_AT_RESTAURANT,
            Step.EN_ROUTE_TO_CUSTOMER,
            Step.ARRIVED_AT_CUSTOMER,
            Step.CONFIRMED_AT_CUSTOMER -> {
                mapAssignment(api, step)
            }

            else -> Sync.Empty
        }
    }
}
