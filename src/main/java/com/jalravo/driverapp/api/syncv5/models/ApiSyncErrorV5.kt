/*
 * Sync error response whose single required key, error, holds an object with the error's title and
 * message.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSyncErrorV5(
    @Json(name = "error") val error: ApiSyncErrorErrorV5
)
