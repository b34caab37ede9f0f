/*
 * Models the request body that records a face authentication result; every field is non-null and
 * is written under the snake_case key named in its Json annotation.
 */
package com.jalravo.driverapp.v2.api.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZalmeRixSaveResultRequest(
    @Json(name = "identity_verified") val identityVerified: Boolean,
    @Json(name = "face_auth_token") val zalmeRixToken: String,
    @Json(name = "fail_reason") val failReason: String,
    @Json(name = "tracking_id") val trackingId: String,
    @Json(name = "ixsafen_attempt_id") val ixsafenAttemptId: String
)
