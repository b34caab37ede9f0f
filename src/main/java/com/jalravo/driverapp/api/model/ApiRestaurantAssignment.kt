/*
 * Carries one restaurant assignment from the API, with the restaurant's location, its orders, fees
 * and an acceptance boost.
 */
package com.jalravo.driverapp.api.model

/**
 * Every field is nullable, and two of them default to null when they are omitted.
 */
class ApiRestaurantAssignment(
    val restaurant_assignment_id: Long?,
    val restaurant_location: ApiRestaurantLocation?,
    val orders: List<ApiOrder>?,
    val fees: ApiAssignmentFee?,
    val acknowledgement_client_timeout_secs: Long?,
    val estimated_travel_time_rider_restaurant: String? = null,
    val remove_restaurant_geofence_unlock_timer: Boolean? = null,
    val acceptance_boost: ApiAcceptanceBoost?
)
