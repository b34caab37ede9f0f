/*
 * Models an assignment as ordered pickups, deliveries and rebounds, with one current pickup and
 * one current delivery, and adds helpers on it. The two "after current" helpers find the current
 * stop by its DRN id and return the stops that follow it. keepDoneDeliveryActions merges action
 * progress from another assignment in a fixed order: deliveries first, then each pickup's delivery
 * list rebuilt from the merged deliveries, then the current pickup and delivery chosen again from
 * the rebuilt lists. Any mismatch in ids is logged under TAG_V5.
 */
package com.jalravo.driverapp.model

import logging2.logNonFatal
import logging2.logNonFatalWithAttributes

data class Assignment(
    val assignmentId: String,
    val currentPickup: Pickup,
    val currentDelivery: Delivery,
    val pickups: List<Pickup>,
    val deliveries: List<Delivery>,
    val rebounds: List<Rebound>
)

/**
 * Finds the current delivery by deliveryDrnId. If it is missing, this logs and returns an empty
 * list.
 */
fun Assignment.deliveriesAfterCurrentDelivery(): List<Delivery> {
    val currentDeliveryCurrentIndex = deliveries.indexOfFirst { it.deliveryDrnId == currentDelivery.deliveryDrnId }
    if (currentDeliveryCurrentIndex == -1) {
        logNonFatalWithAttributes(tag = TAG_V5) { "Can't find currentDelivery in assignment deliveries" }
        return listOf()
    }

    /**
     * With deliveries [A, B, C] and current B at index 1, 2 < 3 so the result is [C]. With current
     * C at index 2, 3 < 3 fails and the result is empty.
     */
    return if (currentDeliveryCurrentIndex + 1 < deliveries.size) {
        deliveries.subList(fromIndex = (currentDeliveryCurrentIndex + 1), toIndex = deliveries.size)
    } else {
        listOf()
    }
}

val Assignment.deliveryDrnIds
    get() = deliveries.mapNotNull { it.deliveryDrnId }

/**
 * The order is assignmentId, then pickup ids, then delivery ids. Null ids are dropped and
 * duplicates are kept.
 */
val Assignment.drnIds
    get() = listOf(assignmentId) + pickupDrnIds + deliveryDrnIds

val Assignment.pickupDrnIds
    get() = pickups.mapNotNull { it.pickupDrnId }

const val TAG_V5 = "SyncV5"

fun Assignment.keepDoneDeliveryActions(otherAssignment: Assignment): Assignment {
    // A delivery with no id match in otherAssignment is kept as is. RestaurantPayment is never
    // merged. The when has no else branch, so a new action type needs a case here.
    val mutatedDeliveries = deliveries.map { delivery ->
        otherAssignment.deliveries.firstOrNull { it.deliveryDrnId == delivery.deliveryDrnId }?.let { otherDelivery ->
            delivery.copy(
                actions = delivery.actions.map { action ->
                    when (action) {
                        is DeliveryAction.CollectCash -> action.keepDone(otherDelivery)
                        is DeliveryAction.RestaurantPayment -> action
                        is DeliveryAction.ValidateCode -> action.keepDone(otherDelivery)
                        is DeliveryAction.VerifyAge -> action.keepDone(otherDelivery)
                    }
                }
            )
        } ?: delivery
    }

    // Pickups are rebuilt after the deliveries so they point at the merged copies. A pickup
    // delivery with no match in mutatedDeliveries is dropped from that pickup.
    val mutatedPickups = pickups.map { pickup ->
        pickup.copy(
            deliveries = pickup.deliveries.mapNotNull { delivery ->
                mutatedDeliveries.firstOrNull { it.deliveryDrnId == delivery.deliveryDrnId }
            }
        )
    }

    return this.copy(
        currentPickup = mutatedPickups.firstOrNull { it.pickupDrnId == currentPickup.pickupDrnId }
            ?: IllegalStateException("Can not find current pickup in mutated pickups").let { exception ->
                logNonFatal(TAG_V5, exception)
                // This is reached when the current pickup's id is not in the pickups list. The
                // error is logged before it is thrown to the caller.
                throw exception
            },
        currentDelivery = mutatedDeliveries.firstOrNull { it.deliveryDrnId == currentDelivery.deliveryDrnId }
            ?: IllegalStateException("Can not find current delivery in mutated deliveries").let { exception ->
                logNonFatal(TAG_V5, exception)
                throw exception
            },
        pickups = mutatedPickups,
        deliveries = mutatedDeliveries
    )
}


// The keepDone functions keep the progress already made on this action and only take over the
// state of the matching action from the other delivery while this one is still in its initial state.
private fun DeliveryAction.CollectCash.keepDone(otherDelivery: Delivery): DeliveryAction.CollectCash {
    // There should only ever be a single instance of each type of deliveryAction. If there's not
    // something has gone wrong
    val doneDeliveryActions = otherDelivery.actions.filterIsInstance<DeliveryAction.CollectCash>()
    // If more than one match is found, this only logs and falls through, leaving the action
    // unchanged.
    when {
        doneDeliveryActions.size > 1 -> logNonFatalWithAttributes(
            tag = TAG_V5
        ) { "Multiple CollectCash actions found for delivery" }
        doneDeliveryActions.size == 1 -> {
            val foundDeliveryAction = doneDeliveryActions.first()
            return this.copy(
                collectionStatus = if (this.collectionStatus == DeliveryAction.CollectCash.CollectionStatus.NotCollected) {
                    foundDeliveryAction.collectionStatus
                } else {
                    this.collectionStatus
                }
            )
        }
    }
    // If there is no single corresponding action, the deliveryAction stays as it was before
    return this
}

private fun DeliveryAction.VerifyAge.keepDone(otherDelivery: Delivery): DeliveryAction.VerifyAge {
    val doneDeliveryActions = otherDelivery.actions.filterIsInstance<DeliveryAction.VerifyAge>()
    when {
        doneDeliveryActions.size > 1 -> logNonFatalWithAttributes(
            tag = TAG_V5
        ) { "Multiple VerifyAge actions found for delivery" }
        doneDeliveryActions.size == 1 -> {
            val foundDeliveryAction = doneDeliveryActions.first()
            return this.copy(
                outcome = if (this.outcome == AgeVerificationOutcome.None) {
                    foundDeliveryAction.outcome
                } else this.outcome
            )
        }
    }
    return this
}

private fun DeliveryAction.ValidateCode.keepDone(otherDelivery: Delivery): DeliveryAction.ValidateCode {
    val doneDeliveryActions = otherDelivery.actions.filterIsInstance<DeliveryAction.ValidateCode>()
    when {
        doneDeliveryActions.size > 1 -> logNonFatalWithAttributes(
            tag = TAG_V5
        ) { "Multiple ValidateCode actions found for delivery" }
        doneDeliveryActions.size == 1 -> {
            val foundDeliveryAction = doneDeliveryActions.first()
            return this.copy(
                maxNumberAttemptsReached = if (!this.confirmed && !this.maxNumberAttemptsReached) {
                    foundDeliveryAction.maxNumberAttemptsReached
                } else this.maxNumberAttemptsReached,
                confirmed = if (!this.confirmed && !this.maxNumberAttemptsReached) {
                    foundDeliveryAction.confirmed
                } else this.confirmed
            )
        }
    }
    return this
}

/**
 * Works like deliveriesAfterCurrentDelivery, but matches pickups by pickupDrnId. A missing current
 * pickup gives an empty list and a log.
 */
fun Assignment.pickupsAfterCurrentPickup(): List<Pickup> {
    val currentPickupCurrentIndex = pickups.indexOfFirst { it.pickupDrnId == currentPickup.pickupDrnId }
    if (currentPickupCurrentIndex == -1) {
        logNonFatalWithAttributes(tag = TAG_V5) { "Can't find currentPickup in assignment pickups" }
        return listOf()
    }

    return if (currentPickupCurrentIndex + 1 < pickups.size) {
        pickups.subList(fromIndex = (currentPickupCurrentIndex + 1), toIndex = pickups.size)
    } else {
        listOf()
    }
}
