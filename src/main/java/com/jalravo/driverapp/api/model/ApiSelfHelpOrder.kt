/*
 * Holds one order's identifiers and its nullable list of help topics.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiSelfHelpOrder(
    val order_id: Long?,
    val order_drn_id: String?,
    val topics: List<ApiSelfHelpTopic>?
)
