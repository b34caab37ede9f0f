/*
 * Describes whether a rider is idle or carrying a pickup while one more delivery awaits
 * acceptance.
 */
package app.rider

import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.Pickup
import com.jalravo.driverapp.model.Rebound

sealed class TransitState {

    data object None : TransitState()

    data class InTransit(
        val pickup: Pickup,
        val unacceptedDelivery: Delivery,
        val eventId: String,
        val rebound: Rebound?
    ) : TransitState() {

        /**
         * Appends the unaccepted delivery, then sorts ascending by sortIndex; the sort is stable,
         * so equal indices keep pickup deliveries first.
         */
        fun sortedDeliveries(): List<Delivery> =
            (pickup.deliveries + unacceptedDelivery).sortedWith(SortIndexComparator())

        private class SortIndexComparator : Comparator<Delivery> {
            override fun compare(o1: Delivery, o2: Delivery): Int = compareValues(o1.sortIndex, o2.sortIndex)
        }

    }
}
