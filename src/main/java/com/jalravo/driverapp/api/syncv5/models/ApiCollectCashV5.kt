/*
 * Models a collect-cash instruction as a type tag plus its cash data; the adapter requires both.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCollectCashV5(
    @Json(name = "type")
    val type: Type,
    @Json(name = "data")
    val data: ApiCollectCashDataV5,
) {

    @JsonClass(generateAdapter = false)
    enum class Type(
        val value: String,
    ) {
        @Json(name = "collect_cash")
        CollectCash("collect_cash"),
        @Json(name = "unknown_default_open_api")
        UnknownDefaultOpenApi("unknown_default_open_api"),
    }
}
