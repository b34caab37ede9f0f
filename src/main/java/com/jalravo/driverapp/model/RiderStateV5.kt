/*
 * Holds the rider's current step plus the optional drnIds of the active assignment, pickup and
 * delivery.
 */
package com.jalravo.driverapp.model

data class RiderStateV5(
    val step: Step,
    val activeAssignmentDrnId: String? = null,
    val activePickupDrnId: String? = null,
    val activeDeliveryDrnId: String? = null,
    val events: List<RiderStateEvent> = emptyList()
)
