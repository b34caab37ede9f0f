/*
 * Maps sync results and rider states to DeliveryStateV5, and steps to the response name expected
 * next. Both assignment variants build the same state, taking the active assignment, pickup and
 * delivery ids from the assignment itself.
 */
@file:JvmName("SyncKt")

package com.jalravo.driverapp.model

/**
 * The when has no else branch, so a new Sync subclass fails to compile until it is mapped here.
 */
fun Sync.toDeliveryState(currentState: RiderState): DeliveryStateV5 =
    when (this) {
        is Sync.Assignment -> DeliveryStateV5(
            assignment = assignment,
            selfHelp = selfHelp,
            riderState = RiderStateV5(
                step = step,
                activeAssignmentDrnId = assignment.assignmentId,
                activePickupDrnId = assignment.currentPickup.pickupDrnId,
                activeDeliveryDrnId = assignment.currentDelivery.deliveryDrnId,
                events = events,
            )
        )

        is Sync.AssignmentActive -> DeliveryStateV5(
            assignment = assignment,
            selfHelp = selfHelp,
            riderState = RiderStateV5(
                step = step,
                activeAssignmentDrnId = assignment.assignmentId,
                activePickupDrnId = assignment.currentPickup.pickupDrnId,
                activeDeliveryDrnId = assignment.currentDelivery.deliveryDrnId,
                events = events,
            )
        )

        // Empty keeps the caller's state, including its events.
        Sync.Empty -> currentState.toDeliveryState()
        is Sync.Gone -> RiderState.STANDBY.copy(events = events).toDeliveryState()
    }

fun Step.toNextExpectedResponse(): String {
    return when (this) {
        Step.WAITING_TO_ACCEPT_INITIAL_ASSIGNMENT -> "RESTAURANT_ASSIGNMENT_ACK"
        Step.EN_ROUTE_TO_RESTAURANT -> "ARRIVED_AT_RESTAURANT"
        Step.ARRIVED_AT_RESTAURANT -> "CONFIRMED_AT_RESTAURANT"
        Step.CONFIRMED_AT_RESTAURANT -> "PICKED_UP_ORDERS"
        Step.EN_ROUTE_TO_CUSTOMER -> "ARRIVED_AT_CUSTOMER"
        Step.ARRIVED_AT_CUSTOMER -> "CONFIRMED_AT_CUSTOMER"
        Step.CONFIRMED_AT_CUSTOMER -> "DELIVERED"
        else -> "UNKNOWN"
    }
}

/**
 * Safe calls let a rider without an assignment map to null ids rather than failing.
 */
fun RiderState.toDeliveryState() = DeliveryStateV5(
    assignment = assignment,
    selfHelp = selfHelp,
    riderState = RiderStateV5(
        step = step,
        activeAssignmentDrnId = assignment?.assignmentId,
        activePickupDrnId = assignment?.currentPickup?.pickupDrnId,
        activeDeliveryDrnId = assignment?.currentDelivery?.deliveryDrnId,
        events = events,
    )
)
