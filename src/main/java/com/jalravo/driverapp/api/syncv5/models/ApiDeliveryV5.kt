/*
 * Holds one delivery as Moshi reads it from JSON, mapping snake_case keys to properties, with
 * nested customer location, items and actions, and four optional assignment and timing fields.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at compile time; a non-null property without a default that is
 * missing or null in the JSON makes parsing throw JsonDataException.
 */
@JsonClass(generateAdapter = true)
data class ApiDeliveryV5(
    @Json(name = "pickup_drn_id") val pickupDrnId: String,
    @Json(name = "delivery_drn_id") val deliveryDrnId: String,
    @Json(name = "delivery_drn") val deliveryDrn: String,
    @Json(name = "order_drn_id") val orderDrnId: String,
    @Json(name = "order_number") val orderNumber: String,
    @Json(name = "customer_location") val customerLocation: ApiCustomerLocationV5,
    @Json(name = "total_riders") val totalRiders: Int,
    @Json(name = "tip") val tip: String?,
    @Json(name = "items") val items: List<ApiItemV5>,
    @Json(name = "actions") val actions: List<ApiDeliveryActionV5>,
    @Json(name = "order_assignment_id") val orderAssignmentId: Long? = null,
    @Json(name = "order_id") val orderId: Long? = null,
    @Json(name = "accepted_at") val acceptedAt: String? = null,
    @Json(name = "estimated_travel_time_rider_customer") val estimatedTravelTimeRiderCustomer: String? = null,
)
