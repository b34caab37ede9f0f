/*
 * Models a delivery as Idle or InTransit with a pickup; InTransit instances are equal, hash and
 * print by their pickup alone, so two with equal pickups compare equal.
 */
package app.rider

import com.jalravo.driverapp.model.Pickup

sealed class DeliveryState {

    object Idle : DeliveryState()

    class InTransit(private val pickup: Pickup) : DeliveryState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InTransit) return false

            if (pickup != other.pickup) return false

            return true
        }

        override fun hashCode(): Int {
            return pickup.hashCode()
        }

        override fun toString(): String {
            return "InTransit(pickup=$pickup)"
        }
    }
}
