/*
 * Models a restaurant payment as a type tag plus its payment data. The tag is limited to two enum
 * constants whose @Json names match the wire strings also held in value.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiRestaurantPaymentV5(
    @Json(name = "type")
    val type: Type,
    @Json(name = "data")
    val data: ApiRestaurantPaymentDataV5
) {
    @JsonClass(generateAdapter = false)
    enum class Type(
        val value: String
    ) {
        @Json(name = "restaurant_payment")
        RestaurantPayment("restaurant_payment"),
        @Json(name = "unknown_default_open_api")
        UnknownDefaultOpenApi("unknown_default_open_api")
    }
}
