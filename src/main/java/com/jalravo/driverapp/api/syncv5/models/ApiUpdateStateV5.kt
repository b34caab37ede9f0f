/*
 * Models an update_state message: a type tag, a unique identifier and a payload, all non-null and
 * mapped to snake_case JSON names.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiUpdateStateV5(
    @Json(name = "type")
    val type: Type,
    @Json(name = "unique_identifier")
    val uniqueIdentifier: String,
    @Json(name = "payload")
    val payload: ApiUpdateStatePayloadV5
) {
    @JsonClass(generateAdapter = false)
    enum class Type(val value: String) {

        @Json(name = "update_state")
        UpdateState(value = "update_state"),

        @Json(name = "unknown_default_open_api")
        UnknownDefaultOpenApi(value = "unknown_default_open_api");
    }
}
