/*
 * Declares a delivery customer's location as Moshi reads it. The note and post code may be null,
 * while position, address, name and the phone list must be present.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ApiDeliveryCustomerLocationV5(
    @Json(name = "delivery_note")
    val deliveryNote: String?,
    @Json(name = "post_code")
    val postCode: String?,
    @Json(name = "position")
    val position: List<BigDecimal>,
    @Json(name = "address")
    val address: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "phone")
    val phone: List<String>
)
