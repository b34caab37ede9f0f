/*
 * Wraps an optional ApiSelfHelpGlobalV5 read from the JSON key global, which defaults to null.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiGlobalV5(
    @Json(name = "global")
    val global: ApiSelfHelpGlobalV5? = null,
)
