package com.jalravo.driverapp.model

val Delivery.actionsToCompleteDelivery: List<DeliveryAction>
    get() = actions.filterNot { it is DeliveryAction.RestaurantPayment }.sortedBy { it.priority }

val Pickup.deliveriesIncludingUnacceptedDeliveries: List<Delivery>
    get() = (deliveries + unacceptedDeliveries).sortedBy { it.sortIndex }

val Pickup.firstUnacceptedDeliveryFeeItem
    get() = (unacceptedDeliveryFee as? PickupFee.Data)?.items?.firstOrNull()

val Delivery.orderIdentifier
    get() = OrderIdentifier(orderId, orderDrnId)

/**
 * Needs both a CollectCash and a RestaurantPayment action.
 */
fun List<DeliveryAction>.isCashOnDeliveryOrder() =
        this.any { it is DeliveryAction.CollectCash } &&
                this.any { it is DeliveryAction.RestaurantPayment }

/**
 * Only runs when newPickup enables in-flight positive handover: existing deliveries with a
 * matching orderId take its actions, and unmatched ones are skipped.
 */
fun Pickup.updateActions(newPickup: Pickup) = if (newPickup.isInFlightPositiveHandoverEnabled) {
    val deliveries = deliveries
    newPickup.deliveries.forEach { newDelivery ->
        deliveries.find { it.orderId == newDelivery.orderId }?.actions = newDelivery.actions
    }
} else { Unit }
