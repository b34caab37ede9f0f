/*
 * Top-level holder for the topic list; topics is null when the key is absent.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSelfHelpGlobalV5 (
    @Json(name = "topics") val topics: List<ApiSelfHelpGlobalTopicV5>? = null
)
