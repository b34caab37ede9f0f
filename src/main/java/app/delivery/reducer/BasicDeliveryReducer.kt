/*
 * Builds the next RiderState only from the state carried by the action; the current state is used
 * only so SideEffectCalculator can compare the old state with the new one.
 */
package app.delivery.reducer

import app.sync.DeliveryAction.StateAction
import app.sync.DeliveryReducer
import app.sync.SideEffect
import app.sync.SideEffectCalculator
import com.jalravo.driverapp.model.RiderState
import com.jalravo.driverapp.model.toRiderState
import kotlin.Pair

class BasicDeliveryReducer : DeliveryReducer {
    override fun reduce(
        currentState: RiderState,
        action: StateAction
    ): Pair<RiderState, List<SideEffect>> {

        val newState = action.deliveryState.toRiderState()

        return Pair(newState, SideEffectCalculator.sideEffectsFor(action, currentState, newState))
    }
}
