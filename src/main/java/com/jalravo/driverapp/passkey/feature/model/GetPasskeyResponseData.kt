/*
 * Data model for a passkey assertion result; Moshi reads and writes it through the matching
 * JsonAdapter classes.
 */
package com.jalravo.driverapp.passkey.feature.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPasskeyResponseData(
    val response: Response,
    val authenticatorAttachment: String,
    val id: String,
    val rawId: String,
    val type: String
) {
    /**
     * All four fields are non-null, so a missing or null key fails parsing.
     */
    @JsonClass(generateAdapter = true)
    data class Response(
        val clientDataJSON: String,
        val authenticatorData: String,
        val signature: String,
        val userHandle: String
    )
}
