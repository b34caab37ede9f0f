/*
 * Defines the closed set of side effects a state transition can produce. Because the interface is
 * sealed, every when over it must cover each case, and the analytics effects are grouped under a
 * nested sealed interface.
 */
package app.sync

import com.jalravo.driverapp.model.Pickup

/**
 * Interface representing side effect from a DeliveryAction2.
 */
sealed interface SideEffect {
    data object ClearAtRestaurantCyriRen : SideEffect
    data object ClearSelfHelp : SideEffect
    data object DeliveriesComplete : SideEffect
    data object SendCapabilities : SideEffect
    sealed interface AnalyticEffect : SideEffect {
        data object AnalyticReceivedAssignedOrder : AnalyticEffect
        data class AnalyticTrackJourneyType(val pickup: Pickup) : AnalyticEffect
    }

    data class ClearCrc(val deliveryId: String?) : SideEffect
}
