/*
 * Holds one topic: its code, its title and its list of components. Each property is read from the
 * JSON key named in its Json annotation.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSelfHelpGlobalTopicV5 (

    @Json(name = "code") val code: String,
    @Json(name = "title") val title: String,
    @Json(name = "components") val components: List<ApiSelfHelpGlobalComponentV5>
)
