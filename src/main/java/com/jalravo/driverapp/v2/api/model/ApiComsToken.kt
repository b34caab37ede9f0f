/*
 * Carries the login token, voice login token and region from one response, each nullable so absent
 * fields still parse.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiComsToken(
    @Json(name = "login_token") val loginToken: String?,
    @Json(name = "voice_login_token") val voiceLoginToken: String?,
    @Json(name = "region") val region: String?
)
