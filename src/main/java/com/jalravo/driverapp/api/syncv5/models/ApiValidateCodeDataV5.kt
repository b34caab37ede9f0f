/*
 * Holds a code check result: whether the code was confirmed and whether attempts ran out. Both are
 * nullable.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiValidateCodeDataV5(
    @Json(name = "confirmed")
    val confirmed: Boolean?,
    @Json(name = "max_number_attempts_reached")
    val maxNumberAttemptsReached: Boolean?
)
