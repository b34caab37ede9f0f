/*
 * Holds a restaurant location read from JSON; every property is nullable and defaults to null, so
 * any key may be missing.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * position is a list of BigDecimal values with no fixed length.
 */
@JsonClass(generateAdapter = true)
data class ApiPickupRestaurantLocationV5(
    @Json(name = "name") val name: String? = null,
    @Json(name = "position") val position: List<BigDecimal>? = null,
    @Json(name = "address") val address: String? = null,
    @Json(name = "post_code") val postCode: String? = null,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "delivery_note") val deliveryNote: String? = null
)
