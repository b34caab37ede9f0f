/*
 * Holds one emitted confirm-control state: an optional button override, the tick-box flag, and the
 * delivery.
 */
package acceptance

import evtania.collectcash.ButtonState
import com.jalravo.driverapp.model.Delivery

internal data class DeliveryData(
    val buttonTextOverride: ButtonState?,
    val tickBoxEnabled: Boolean,
    val delivery: Delivery
)
