/*
 * Holds the help data for one order: the order_id number, the order_drn_id string and its topic
 * list. None of them has a default, so each key must be present.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSelfHelpOrderV5 (
    @Json(name = "order_id") val orderId: Int,
    @Json(name = "order_drn_id") val orderDrnId: String,
    @Json(name = "topics") val topics: List<ApiSelfHelpTopicV5>
)
