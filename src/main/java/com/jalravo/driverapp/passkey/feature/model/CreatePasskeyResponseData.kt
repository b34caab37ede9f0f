/*
 * Holds the JSON a passkey registration returns, with Moshi mapping each property to its
 * same-named key through a generated adapter. No property is nullable, so an absent or null key,
 * including inside the nested response object, fails parsing.
 */
package com.jalravo.driverapp.passkey.feature.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CreatePasskeyResponseData(
    @Json(name = "response")
    val response: Response,
    @Json(name = "authenticatorAttachment")
    val authenticatorAttachment: String,
    @Json(name = "id")
    val id: String,
    @Json(name = "rawId")
    val rawId: String,
    @Json(name = "type")
    val type: String,
) {
    @JsonClass(generateAdapter = true)
    data class Response(
        @Json(name = "clientDataJSON")
        val clientDataJSON: String,
        @Json(name = "attestationObject")
        val attestationObject: String,
        @Json(name = "transports")
        val transports: List<String>
    )
}
