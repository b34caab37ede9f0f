/*
 * Holds the self-help orders list, bound to the JSON key "orders".
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiSyncSuccessSelfHelpV5(
    @Json(name = "orders") val orders: List<ApiSelfHelpOrderV5>
)
