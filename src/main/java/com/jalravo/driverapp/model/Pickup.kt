/*
 * Models one restaurant pickup with its accepted and unaccepted deliveries, fees and check-in
 * settings, and adds extension helpers over it. The helpers derive ordered delivery and action
 * lists and cash-on-delivery status. updateActions merges newer action lists into the deliveries
 * this pickup already holds.
 */
package com.jalravo.driverapp.model

data class Pickup(
    val restaurantAssignmentId: Long,
    val pickupDrnId: String?,

    /**
     * A Time-out in seconds.
     */
    val timeoutSeconds: Long?,
    val estimatedArrivalAtRestaurant: String?,
    val removeRestaurantGeofenceUnlockTimer: Boolean,
    val fee: PickupFee? = null,
    val restaurant: Restaurant,
    val deliveries: List<Delivery>,
    val journeyType: JourneyType,
    val acceptanceBoost: AcceptanceBoost = AcceptanceBoost.Void,
    val enforcePickupInsideGeofence: Boolean,
    val orderReadyAt: String? = null,
    val unacceptedDeliveries: List<Delivery> = emptyList(),
    val unacceptedDeliveryFee: PickupFee? = null,
    val isAccepted: Boolean,
    val restaurantCheckIn: RestaurantCheckIn,
    val receiptDetection: ReceiptDetection,
    val isInFlightPositiveHandoverEnabled: Boolean = false,
)

/**
 * Restaurant payment steps are left out, so only the remaining actions stay, sorted ascending by
 * priority.
 */
val Delivery.actionsToCompleteDelivery: List<DeliveryAction>
    get() = actions.filterNot { it is DeliveryAction.RestaurantPayment }.sortedBy { it.priority }

val Pickup.deliveriesIncludingUnacceptedDeliveries: List<Delivery>
    get() = (deliveries + unacceptedDeliveries).sortedBy { it.sortIndex }

/**
 * Null when the fee is absent, is an Error, or has no items.
 */
val Pickup.firstUnacceptedDeliveryFeeItem
    get() = (unacceptedDeliveryFee as? PickupFee.Data)?.items?.firstOrNull()

val Delivery.orderIdentifier
    get() = OrderIdentifier(orderId, orderDrnId)

/**
 * True only when both kinds appear in the list; an empty list gives false.
 */
fun List<DeliveryAction>.isCashOnDeliveryOrder() =
        this.any { it is DeliveryAction.CollectCash } &&
                this.any { it is DeliveryAction.RestaurantPayment }

/**
 * Assigns each matching delivery's actions in place, matched by orderId. New deliveries with no
 * match here are skipped, and nothing changes when handover is disabled.
 */
fun Pickup.updateActions(newPickup: Pickup) = if (newPickup.isInFlightPositiveHandoverEnabled) {
    newPickup.deliveries.forEach { newDelivery ->
        deliveries.find { it.orderId == newDelivery.orderId }?.actions = newDelivery.actions
    }
} else { Unit }
