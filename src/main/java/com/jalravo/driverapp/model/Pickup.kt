package com.jalravo.driverapp.model

/**
 * Equality and copy() cover every field, both delivery lists included. Omitted optional fields
 * become null, an empty list, AcceptanceBoost.Void or false.
 */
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
