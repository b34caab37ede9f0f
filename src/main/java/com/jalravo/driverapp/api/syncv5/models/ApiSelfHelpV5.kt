/*
 * Top-level self-help payload: a required JSON array of orders under the key orders.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSelfHelpV5(
    @Json(name = "orders") val orders: List<ApiSelfHelpOrderV5>
)
