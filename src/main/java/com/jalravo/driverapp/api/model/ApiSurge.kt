/*
 * Describes one surge with six optional strings. Without Json name annotations, Moshi uses these
 * property names as the JSON keys, and every field defaults to null, so any key may be absent.
 */
package com.jalravo.driverapp.api.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ApiSurge(
    val message: String? = null,
    val amount: String? = null,
    val starts_at: String? = null,
    val ends_at: String? = null,
    val timezone: String? = null,
    val zone_code: String? = null,


)
