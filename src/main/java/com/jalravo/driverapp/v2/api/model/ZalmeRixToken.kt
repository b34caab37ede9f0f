package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonClass

/**
 * Because token is nullable, a missing or null "token" gives ZalmeRixToken(null).
 */
@JsonClass(generateAdapter = true)
data class ZalmeRixToken(val token: String?)
