/*
 * Describes a pickup as Moshi reads it. The first six properties are non-null and have no
 * defaults, so Moshi's generated adapter fails when any of them is missing or null. The last four
 * default to null and may be absent.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPickupV5(
    @Json(name = "pickup_drn_id") val pickupDrnId: String,
    @Json(name = "remove_restaurant_geofence_unlock_timer") val removeRestaurantGeofenceUnlockTimer: Boolean,
    @Json(name = "restaurant_geofence_pickup") val restaurantGeofencePickup: Boolean,
    @Json(name = "check_in") val checkIn: ApiPickupCheckInV5,
    @Json(name = "restaurant_location") val restaurantLocation: ApiRestaurantLocationV5,
    @Json(name = "orders") val orders: List<ApiPickupOrderDetailsV5>,
    @Json(name = "pickup_id") val pickupId: Long? = null,
    @Json(name = "estimated_travel_time_rider_restaurant") val estimatedTravelTimeRiderRestaurant: String? = null,
    @Json(name = "receipt_detection") val receiptDetection: ApiPickupReceiptDetectionV5? = null,
    @Json(name = "accepted_at") val acceptedAt: String? = null,
)
