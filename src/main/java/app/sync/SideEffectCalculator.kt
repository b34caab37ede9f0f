package app.sync

import com.jalravo.driverapp.model.RiderState
import com.jalravo.driverapp.model.Step

/**
 * Helper class to calculate side effects for a given assignment and action.
 */
object SideEffectCalculator {

    /**
     * Returns the side effects of moving from currentState to nextState under action. The result
     * may be empty and is never null.
     */
    fun sideEffectsFor(
        action: DeliveryAction.StateAction,
        currentState: RiderState,
        nextState: RiderState
    ): List<SideEffect> {
        // Effects are appended in a fixed order. ReducerComparator compares effect lists by order,
        // so reordering these checks changes its results.
        val effects = mutableListOf<SideEffect>()

        /**
         * If we left standby, or a new pickup event appeared that was not there before
         */
        if ((currentState.step == Step.STANDBY && nextState.step != Step.STANDBY) ||
            (hasNewPickup(currentState).not() && hasNewPickup(nextState))
        ) {
            // The new-pickup check fires only when the event is absent before and present after,
            // so an event that persists across states is reported once.
            effects.add(SideEffect.AnalyticEffect.AnalyticReceivedAssignedOrder)
        }

        /**
         * If the rider is now on STANDBY, send capabilities.
         */
        if (currentState.step != Step.STANDBY && nextState.step == Step.STANDBY) {
            effects.add(SideEffect.SendCapabilities)
        }

        // The action branches are exclusive, so at most one of these four effects is added per
        // call. In the picked-up branch, requireNotNull throws if the current state has no current
        // pickup.
        if (action is DeliveryAction.StateAction.ArrivedAtRestaurantAction && currentState.containsCurrentPickup(nextState)) {
            /**
             * Clear the self-help flow once the pickup has been marked as 'arrived at restaurant'
             */
            effects.add(SideEffect.ClearSelfHelp)
        } else if (action is DeliveryAction.StateAction.PickedUpAction && currentState.containsCurrentPickup(nextState)) {
            /**
             * Track the journey type.
             */
            effects.add(
                SideEffect.AnalyticEffect.AnalyticTrackJourneyType(
                    requireNotNull(currentState.assignment?.currentPickup)
                )
            )
        } else if (action is DeliveryAction.StateAction.DeliveredAction) {
            /**
             * If after marking as delivered we are now in standby, or we are waiting to accept the initial
             * assignment, then the deliveries are complete.
             */
            if (nextState.step == Step.STANDBY || nextState.step == Step.WAITING_TO_ACCEPT_INITIAL_ASSIGNMENT) {
                effects.add(SideEffect.DeliveriesComplete)
            }
        } else if (action is DeliveryAction.StateAction.DeliveryAcceptedAction || action is DeliveryAction.StateAction.DeliveryRejectedAction || action is DeliveryAction.StateAction.DeliveryTimeoutAction) {
            /**
             * If we have accepted, rejected or timed out a delivery, clear the previously stacked order.
             */
            effects.add(SideEffect.ClearAtRestaurantCyriRen)
        }

        /**
         *  The current delivery has changed, so clear the crc with the new delivery id.
         */
        if (currentState.assignment?.currentDelivery?.deliveryDrnId != nextState.assignment?.currentDelivery?.deliveryDrnId) {
            // Two missing delivery ids compare equal, so no effect is added. If the delivery
            // disappears, ClearCrc carries null.
            effects.add(SideEffect.ClearCrc(nextState.assignment?.currentDelivery?.deliveryDrnId))
        }

        return effects
    }
}
