/*
 * Holds the orders payload, which is an optional list of orders and an optional tooltip, each null
 * when absent.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiOrdersV5(
    @Json(name = "orders")
    public val orders: List<ApiOrdersOrdersInnerV5>? = null,
    @Json(name = "tooltip")
    public val tooltip: ApiOrdersTooltipV5? = null,
)
