package app.rider.actions

import app.rider.DeliveryState
import com.jalravo.driverapp.model.RiderState
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Notifies the action status when the rider's step changes and publishes
 * the delivery state derived from the new rider state.
 */
class RiderStateObserver(
    initial: RiderState,
    private val actionStatus: RiderActionStatus
) : ObservableProperty<RiderState>(initial) {
    override fun afterChange(property: KProperty<*>, oldValue: RiderState, newValue: RiderState) {
        // Only a change of step notifies, so updates within the same step stay silent.
        if (oldValue.step != newValue.step) {
            actionStatus.notifyStateChanged(oldValue, newValue)
        }
        // Published on every update, even without a step change; no assignment means Idle.
        actionStatus.actionSubject.update(
            newValue.assignment?.let { DeliveryState.InTransit(it.currentPickup) }
                ?: DeliveryState.Idle.instance
        )
    }
}
