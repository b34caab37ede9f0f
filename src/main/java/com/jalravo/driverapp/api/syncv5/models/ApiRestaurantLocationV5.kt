/*
 * Holds one restaurant location as its Moshi adapter reads and writes it: name, coordinates and
 * address are required, while position, postal code, phone and delivery note default to null when
 * absent.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ApiRestaurantLocationV5(
    @Json(name = "name")
    val name: String,
    @Json(name = "coordinates")
    val coordinates: ApiPickupRestaurantLocationCoordinatesV5,
    @Json(name = "address")
    val address: String,
    @Json(name = "position")
    val position: List<BigDecimal>? = null,
    @Json(name = "post_code")
    val postCode: String? = null,
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "delivery_note")
    val deliveryNote: String? = null
)
