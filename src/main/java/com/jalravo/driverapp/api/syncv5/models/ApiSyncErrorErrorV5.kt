/*
 * Title and message of a sync error, both required strings under JSON keys of the same name.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSyncErrorErrorV5(
    @Json(name = "title") val title: String,
    @Json(name = "message") val message: String
)
