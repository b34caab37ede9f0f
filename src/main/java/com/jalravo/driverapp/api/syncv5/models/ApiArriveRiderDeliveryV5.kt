/*
 * Holds two optional arrival flags, each defaulting to null and mapped to snake_case JSON keys by
 * Json annotations.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiArriveRiderDeliveryV5(
    @Json(name = "arrived_geo_fence") val arrivedGeoFence: Boolean? = null,
    @Json(name = "swiped_arrived_at_customer_manually") val swipedArrivedAtCustomerManually:
    Boolean? = null
)
