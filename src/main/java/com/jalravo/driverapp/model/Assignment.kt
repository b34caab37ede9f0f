package com.jalravo.driverapp.model

/**
 * The current pickup and delivery are held separately; nothing here ties them to the lists.
 */
data class Assignment(
    val assignmentId: String,
    val currentPickup: Pickup,
    val currentDelivery: Delivery,
    val pickups: List<Pickup>,
    val deliveries: List<Delivery>,
    val rebounds: List<Rebound>
)
