/*
 * Maps a RiderState and one StateAction to a new state plus side effects.
 */
package app.sync

import com.jalravo.driverapp.model.RiderState

fun interface DeliveryReducer {
    fun reduce(
        currentState: RiderState,
        action: DeliveryAction.StateAction,
    ): Pair<RiderState, List<SideEffect>>
}
