/*
 * Reduces a StateAction against the rider's current state. It first parses the delivery state the
 * action carries, then reconciles that state with the current pickups or deliveries while the
 * assignment is unchanged. The parsed state either replaces the current one outright or goes to
 * resolveAction, which picks a transition for each action. Step-changing actions pass through
 * ifCurrentStep. It applies the transition only when the action names the current pickup or
 * delivery and the rider is at the required step; otherwise it logs and keeps the current state.
 * Side effects are always derived from the pre-action state and the final new state.
 */
package app.delivery.reducer

import app.sync.DeliveryAction.StateAction
import app.sync.DeliveryAction.StateAction.ArrivedAtCustomerAction
import app.sync.DeliveryAction.StateAction.ArrivedAtRestaurantAction
import app.sync.DeliveryAction.StateAction.ConfirmedAtCustomerAction
import app.sync.DeliveryAction.StateAction.ConfirmedAtRestaurantAction
import app.sync.DeliveryAction.StateAction.DeliveredAction
import app.sync.DeliveryAction.StateAction.DeliveryAcceptedAction
import app.sync.DeliveryAction.StateAction.DeliveryRejectedAction
import app.sync.DeliveryAction.StateAction.DeliveryTimeoutAction
import app.sync.DeliveryAction.StateAction.OrderAcceptedAction
import app.sync.DeliveryAction.StateAction.OrderRejectedAction
import app.sync.DeliveryAction.StateAction.OrderTimeoutAction
import app.sync.DeliveryAction.StateAction.PickedUpAction
import app.sync.DeliveryAction.StateAction.PickupAcceptedAction
import app.sync.DeliveryAction.StateAction.PickupRejectedAction
import app.sync.DeliveryAction.StateAction.PickupTimeoutAction
import app.sync.DeliveryAction.StateAction.SyncAction
import app.sync.DeliveryReducer
import app.sync.SideEffect
import app.sync.SideEffectCalculator
import app.sync.moveToNextDelivery
import app.sync.moveToNextPickup
import app.sync.applyStepToFirstPickup
import app.sync.hasSameAssignmentId
import app.sync.isAssignmentIdChanged
import app.sync.isCurrentDelivery
import app.sync.isCurrentDeliveryRemoved
import app.sync.isCurrentPickup
import app.sync.isCurrentPickupRemoved
import app.sync.reconcileDeliveries
import app.sync.reconcilePickups
import app.sync.resolveStateForStep
import com.jalravo.driverapp.model.RiderState
import com.jalravo.driverapp.model.Step
import com.jalravo.driverapp.model.Step.ARRIVED_AT_CUSTOMER
import com.jalravo.driverapp.model.Step.ARRIVED_AT_RESTAURANT
import com.jalravo.driverapp.model.Step.CONFIRMED_AT_CUSTOMER
import com.jalravo.driverapp.model.Step.CONFIRMED_AT_RESTAURANT
import com.jalravo.driverapp.model.Step.EN_ROUTE_TO_CUSTOMER
import com.jalravo.driverapp.model.Step.EN_ROUTE_TO_RESTAURANT
import com.jalravo.driverapp.model.Step.STANDBY
import com.jalravo.driverapp.model.Step.WAITING_TO_ACCEPT_INITIAL_ASSIGNMENT
import com.jalravo.driverapp.model.toRiderState
import logging2.logNonFatalWithAttributes
import logging2.logWarningWithAttributes
import kotlin.Pair

class SyncingDeliveryReducer : DeliveryReducer {

    /**
     * Maps each action subtype to a fixed name for log messages. Because this when expression has
     * no else, it must list every StateAction subtype, so a new subtype needs a branch here and in
     * resolveAction.
     */
    private fun actionName(action: StateAction) = when (action) {
        is SyncAction -> "SyncAction"
        is OrderAcceptedAction -> "OrderAcceptedAction"
        is OrderRejectedAction -> "OrderRejectedAction"
        is OrderTimeoutAction -> "OrderTimeoutAction"
        is ArrivedAtRestaurantAction -> "ArrivedAtRestaurantAction"
        is ConfirmedAtRestaurantAction -> "ConfirmedAtRestaurantAction"
        is PickedUpAction -> "PickedUpAction"
        is ArrivedAtCustomerAction -> "ArrivedAtCustomerAction"
        is ConfirmedAtCustomerAction -> "ConfirmedAtCustomerAction"
        is DeliveredAction -> "DeliveredAction"
        is DeliveryAcceptedAction -> "DeliveryAcceptedAction"
        is DeliveryRejectedAction -> "DeliveryRejectedAction"
        is DeliveryTimeoutAction -> "DeliveryTimeoutAction"
        is PickupAcceptedAction -> "PickupAcceptedAction"
        is PickupRejectedAction -> "PickupRejectedAction"
        is PickupTimeoutAction -> "PickupTimeoutAction"
    }

    // Applies the mutator only when the action targets the current pickup or delivery
    // and the rider is at the expected step; otherwise logs and keeps the current state.
    private fun ifCurrentStep(
        action: StateAction,
        expectedStep: Step,
        currentState: RiderState,
        mutator: () -> RiderState
    ): RiderState {
        // Stays null for actions not matched below, such as OrderAcceptedAction, so only the step
        // check applies to them. True or false records whether the action's pickup or delivery is
        // the current one.
        var correctPickupOrDelivery: Boolean? = null

        // Pickup actions are checked against the current pickup and customer actions against the
        // current delivery, always using currentState rather than the synced state.
        when (action) {
            is ArrivedAtRestaurantAction -> correctPickupOrDelivery = currentState.isCurrentPickup(action.pickup)
            is ConfirmedAtRestaurantAction -> correctPickupOrDelivery = currentState.isCurrentPickup(action.pickup)
            is PickedUpAction -> correctPickupOrDelivery = currentState.isCurrentPickup(action.pickup)
            is ArrivedAtCustomerAction -> correctPickupOrDelivery = currentState.isCurrentDelivery(action.delivery)
            is ConfirmedAtCustomerAction -> correctPickupOrDelivery = currentState.isCurrentDelivery(action.delivery)
            is DeliveredAction -> correctPickupOrDelivery = currentState.isCurrentDelivery(action.delivery)
            else -> {
            }
        }

        when (correctPickupOrDelivery) {
            // A wrong pickup or delivery takes priority over the step check: it is logged as
            // non-fatal and the state is kept even when the step matches.
            false -> {
                action.logNonFatalWithAttributes(tag = "SyncV5") {
                    incorrectPickupOrDeliveryMessage(action, expectedStep, currentState)
                }
                return currentState
            }
            else -> {
                // Both true and null reach this check. For example, a PickedUpAction for the
                // current pickup while the step is ARRIVED_AT_RESTAURANT fails the
                // CONFIRMED_AT_RESTAURANT check and falls through to the warning.
                if (currentState.step == expectedStep) {
                    return mutator()
                }
            }
        }
        // Only a step mismatch gets here; it is logged as a warning rather than a non-fatal, and
        // the state is returned unchanged.
        action.logWarningWithAttributes(tag = "SyncV5") {
            incorrectStepMessage(action, expectedStep, currentState)
        }
        return currentState
    }

    /**
     * Text for the non-fatal log when the action's pickup or delivery is not the current one.
     */
    private fun incorrectPickupOrDeliveryMessage(
        action: StateAction,
        expectedStep: Step,
        currentState: RiderState
    ): String {
        return "${actionName(action)} invoked with incorrect current pickup or " +
                "delivery, expectedStep=$expectedStep, currentStep=${currentState.step}"
    }

    /**
     * Text for the warning log when the action's target is correct or unchecked but the step
     * differs.
     */
    private fun incorrectStepMessage(
        action: StateAction,
        expectedStep: Step,
        currentState: RiderState
    ): String {
        return "${actionName(action)} invoked with incorrect current step, " +
                "expectedStep=$expectedStep, currentStep=${currentState.step}"
    }

    /**
     * Chooses the transition once reduce has let the action through; syncState is the parsed and
     * reconciled state, and currentState is the state before the action. Each step action requires
     * one fixed prior step, for example ArrivedAtRestaurantAction requires EN_ROUTE_TO_RESTAURANT.
     * Rejecting or timing out the order returns RiderState.STANDBY whatever the step. Syncs and
     * pickup or delivery accept, reject and timeout actions resolve the synced state at the
     * rider's current step.
     */
    private fun resolveAction(
        action: StateAction,
        currentState: RiderState,
        syncState: RiderState
    ) = when (action) {
        is SyncAction -> syncState.resolveStateForStep(currentState.step, currentState)
        is OrderAcceptedAction -> ifCurrentStep(action, WAITING_TO_ACCEPT_INITIAL_ASSIGNMENT, currentState) {
            // Accepting the order applies EN_ROUTE_TO_RESTAURANT to the first pickup of the synced
            // state, and the current state is not passed in.
            enRouteToRestaurantState(syncState)
        }
        is OrderRejectedAction -> RiderState.STANDBY
        is OrderTimeoutAction -> RiderState.STANDBY
        is ArrivedAtRestaurantAction -> ifCurrentStep(action, EN_ROUTE_TO_RESTAURANT, currentState) {
            // Arrival and confirmation, at the restaurant or at the customer, resolve the synced
            // state at the new step, with currentState passed to resolveStateForStep.
            arrivedAtRestaurantState(syncState, currentState)
        }
        is ConfirmedAtRestaurantAction -> ifCurrentStep(action, ARRIVED_AT_RESTAURANT, currentState) {
            confirmedAtRestaurantState(syncState, currentState)
        }
        is PickedUpAction -> ifCurrentStep(action, CONFIRMED_AT_RESTAURANT, currentState) {
            // A pickup does not set a step; it moves the synced state on to the next pickup
            // relative to currentState.
            pickedUpState(syncState, currentState)
        }
        is ArrivedAtCustomerAction -> ifCurrentStep(action, EN_ROUTE_TO_CUSTOMER, currentState) {
            arrivedAtCustomerState(syncState, currentState)
        }
        is ConfirmedAtCustomerAction -> ifCurrentStep(action, ARRIVED_AT_CUSTOMER, currentState) {
            confirmedAtCustomerState(syncState, currentState)
        }
        is DeliveredAction -> ifCurrentStep(action, CONFIRMED_AT_CUSTOMER, currentState) {
            // Delivery likewise moves to the next delivery. Reduce never sends a DeliveredAction
            // down its removal shortcut, so even when the delivery is gone from the synced state
            // the action still reaches this check against currentState.
            deliveredState(syncState, currentState)
        }
        is DeliveryAcceptedAction -> syncState.resolveStateForStep(currentState.step, currentState)
        is DeliveryRejectedAction -> syncState.resolveStateForStep(currentState.step, currentState)
        is DeliveryTimeoutAction -> syncState.resolveStateForStep(currentState.step, currentState)
        is PickupAcceptedAction -> syncState.resolveStateForStep(currentState.step, currentState)
        is PickupRejectedAction -> syncState.resolveStateForStep(currentState.step, currentState)
        is PickupTimeoutAction -> syncState.resolveStateForStep(currentState.step, currentState)
    }

    /**
     * These helpers are the mutators passed to ifCurrentStep, so each runs only after the target
     * and step checks succeed.
     */
    private fun enRouteToRestaurantState(syncState: RiderState) =
        syncState.applyStepToFirstPickup(EN_ROUTE_TO_RESTAURANT)

    private fun arrivedAtRestaurantState(syncState: RiderState, currentState: RiderState) =
        syncState.resolveStateForStep(ARRIVED_AT_RESTAURANT, currentState)

    private fun confirmedAtRestaurantState(syncState: RiderState, currentState: RiderState) =
        syncState.resolveStateForStep(CONFIRMED_AT_RESTAURANT, currentState)

    private fun pickedUpState(syncState: RiderState, currentState: RiderState) =
        syncState.moveToNextPickup(currentState)

    private fun arrivedAtCustomerState(syncState: RiderState, currentState: RiderState) =
        syncState.resolveStateForStep(ARRIVED_AT_CUSTOMER, currentState)

    private fun confirmedAtCustomerState(syncState: RiderState, currentState: RiderState) =
        syncState.resolveStateForStep(CONFIRMED_AT_CUSTOMER, currentState)

    private fun deliveredState(syncState: RiderState, currentState: RiderState) =
        syncState.moveToNextDelivery(currentState)

    override fun reduce(
        currentState: RiderState,
        action: StateAction
    ): Pair<RiderState, List<SideEffect>> {

        // The state is parsed from the action on every call. For example, an OrderRejectedAction
        // whose parsed state is STANDBY never reaches resolveAction and returns that parsed state.
        // A SyncAction with update false still goes through resolveAction, while one with update
        // true does not.
        var parsedState = action.deliveryState.toRiderState()

        // Reconciliation needs hasSameAssignmentId and a restaurant or customer step. Pickups are
        // checked first, so deliveries are reconciled only when the step is not a restaurant step.
        if (currentState.step.isRestaurantStep() && currentState.hasSameAssignmentId(parsedState)) {
            // Because this runs before the gate below, the removal checks and resolveAction see
            // the reconciled pickups rather than the raw synced ones.
            parsedState = parsedState.reconcilePickups(currentState)
        } else if (currentState.step.isCustomerStep() && currentState.hasSameAssignmentId(parsedState)) {
            parsedState = parsedState.reconcileDeliveries(currentState)
        }

        // The synced state is used as is when it is STANDBY, has no assignment,
        // comes from a sync update or belongs to a different assignment
        val newState = if (
            parsedState.step != STANDBY &&
            parsedState.assignment != null &&
            (action !is SyncAction || !action.update) &&
            !currentState.isAssignmentIdChanged(parsedState)
        ) {
            // If the current pickup or delivery was removed from the synced state,
            // move on to the next one unless the action is a DeliveredAction
            if (currentState.step.isRestaurantStep() && currentState.isCurrentPickupRemoved(parsedState) && action !is DeliveredAction) {
                // advance to the next pickup
                parsedState.moveToNextPickup(currentState)
            } else if (currentState.step.isCustomerStep() && currentState.isCurrentDeliveryRemoved(parsedState) && action !is DeliveredAction) {
                // advance to the next delivery
                parsedState.moveToNextDelivery(currentState)
            } else {
                // else apply action normally after resolving with the sync state
                resolveAction(action, currentState, parsedState)
            }
        } else parsedState

        // When ifCurrentStep rejects the action, newState is currentState itself, so the
        // calculator receives the same state as both old and new.
        return Pair(newState, SideEffectCalculator.sideEffectsFor(action, currentState, newState))
    }
}
