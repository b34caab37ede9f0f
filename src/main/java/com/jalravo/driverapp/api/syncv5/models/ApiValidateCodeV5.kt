/*
 * Models a validate_code message whose type tag and data are both required, while the fields
 * inside data may be null.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiValidateCodeV5(
    @Json(name = "type")
    val type: Type,
    @Json(name = "data")
    val data: ApiValidateCodeDataV5
) {
    @JsonClass(generateAdapter = false)
    enum class Type(val value: String) {

        @Json(name = "validate_code")
        ValidateCode(value = "validate_code"),

        @Json(name = "unknown_default_open_api")
        UnknownDefaultOpenApi(value = "unknown_default_open_api");
    }
}
