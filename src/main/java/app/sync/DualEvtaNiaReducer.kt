/*
 * Routes each delivery action to reducers and returns one new rider state with its side effects.
 * For state actions a dev flag decides whether the client or server reducer is primary, and both
 * run on the same input. The primary's pair is returned and the secondary's only feeds
 * diagnostics. A step mismatch is logged as a non-fatal under the SyncV5 tag, and non-sync state
 * actions also go to the comparator.
 */
package app.sync

import app.delivery.reducer.BasicDeliveryReducer
import app.delivery.reducer.DeliveryActionReducer
import app.delivery.reducer.SyncingDeliveryReducer
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.model.RiderState
import com.jalravo.driverapp.model.drnIds
import logging2.logNonFatalWithAttributes

/**
 * StateActions go through both transit flows, while ValueActions go only to
 * evtaNiaSetDoneReducer.
 */
class DualEvtaNiaReducer(
    private val featureFlag: DevFlagStore,
    private val clientEvtaNiaReducer: SyncingDeliveryReducer,
    private val serverEvtaNiaReducer: BasicDeliveryReducer,
    private val evtaNiaSetDoneReducer: DeliveryActionReducer,
    private val riderStateDifferences: ReducerComparator,
) {

    // Runs both transit flows; only the primary result is returned, the secondary one is compared against it.
    private fun reduceWithBothFlows(
        currentState: RiderState,
        action: DeliveryAction.StateAction
    ): Pair<RiderState, List<SideEffect>> {
        // Example: with the flag on, the client reducer's result is returned and the server's is
        // only compared; with it off the roles swap.
        val (primaryReducer, secondaryReducer) =
            if (featureFlag.isClientStateMachineEnabled()) {
                clientEvtaNiaReducer to serverEvtaNiaReducer
            } else {
                serverEvtaNiaReducer to clientEvtaNiaReducer
            }

        val primary = primaryReducer.reduce(currentState, action)
        // The secondary runs on the same currentState so both outputs can be compared, but its
        // side effects are never returned.
        val secondary = secondaryReducer.reduce(currentState, action)

        val primaryStep = primary.first.step
        val secondaryStep = secondary.first.step
        // Only the step is compared here, so results that differ solely in assignment are not
        // logged by this check; a null assignment renders as the string null.
        if (primaryStep != secondaryStep) {
            val primaryAssignment = primary.first.assignment
            val secondaryAssignment = secondary.first.assignment
            logNonFatalWithAttributes(
                tag = "SyncV5",
                attributes = mapOf(
                    "state_machine.use_client_state_machine" to
                        featureFlag.isClientStateMachineEnabled().toString(),
                    "state_machine.primary_step" to primaryStep.toString(),
                    "state_machine.primary_drn_ids" to
                        primaryAssignment?.drnIds.toString(),
                    "state_machine.primary_active_pickup_drn_id" to
                        primaryAssignment?.currentPickup?.pickupDrnId.toString(),
                    "state_machine.primary_active_delivery_drn_id" to
                        primaryAssignment?.currentDelivery?.deliveryDrnId.toString(),
                    "state_machine.secondary_step" to secondaryStep.toString(),
                    "state_machine.secondary_drn_ids" to
                        secondaryAssignment?.drnIds.toString(),
                    "state_machine.secondary_active_pickup_drn_id" to
                        secondaryAssignment?.currentPickup?.pickupDrnId.toString(),
                    "state_machine.secondary_active_delivery_drn_id" to
                        secondaryAssignment?.currentDelivery?.deliveryDrnId.toString()
                )
            ) {
                "Transit flow Step - inconsistent - $primaryStep<->$secondaryStep"
            }
        }

        // SyncAction results skip the comparator, though a step mismatch above is still logged for
        // them.
        val syncAction = action is DeliveryAction.StateAction.SyncAction
        if (!syncAction) {
            riderStateDifferences.logReducerDifferences(
                primaryReducer::class.java.simpleName,
                primary,
                secondaryReducer::class.java.simpleName,
                secondary
            )
        }
        return primary
    }

    fun reduce(currentState: RiderState, action: DeliveryAction): Pair<RiderState, List<SideEffect>> {
        // The when has no else branch, so StateAction and ValueAction must cover every
        // DeliveryAction for this to compile.
        return when (action) {
            is DeliveryAction.StateAction -> reduceWithBothFlows(currentState, action)
            is DeliveryAction.ValueAction -> evtaNiaSetDoneReducer.reduce(currentState, action)
        }
    }
}
