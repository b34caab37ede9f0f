/*
 * Describes one customer location whose properties map to snake_case JSON keys, and is read and
 * written by the Moshi adapter generated for it.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Only the last three parameters have defaults, and the adapter rejects JSON that lacks
 * coordinates, address, name or phone.
 */
@JsonClass(generateAdapter = true)
data class ApiCustomerLocationV5(
    @Json(name = "delivery_note") val deliveryNote: String?,
    @Json(name = "post_code") val postCode: String?,
    @Json(name = "coordinates") val coordinates: ApiPickupRestaurantLocationCoordinatesV5,
    @Json(name = "address") val address: String,
    @Json(name = "name") val name: String,
    @Json(name = "phone") val phone: List<String>,
    @Json(name = "position") val position: List<BigDecimal>? = null,
    @Json(name = "offer_inbound_voip_call") val offerInboundVoipCall: Boolean? = null,
    @Json(name = "routing_code") val routingCode: Int? = null,
)
