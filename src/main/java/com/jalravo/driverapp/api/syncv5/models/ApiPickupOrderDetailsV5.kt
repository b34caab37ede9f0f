/*
 * Describes one pickup order with seven fields. Only orderNumber and orderDrnId lack a default, so
 * each instance carries both, and the other five default to null when omitted.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiPickupOrderDetailsV5(
    @Json(name = "order_number")
    public val orderNumber: String,
    @Json(name = "order_drn_id")
    public val orderDrnId: String,
    @Json(name = "order_ready_at")
    public val orderReadyAt: String? = null,
    @Json(name = "total_riders")
    public val totalRiders: Int? = null,
    @Json(name = "items")
    public val items: List<ApiItemV5>? = null,
    @Json(name = "accepted_at")
    public val acceptedAt: String? = null,
    @Json(name = "new")
    public val new: Boolean? = null,
)
