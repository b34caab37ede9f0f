/*
 * Holds one order as Moshi decodes it: an integer id and number, an order_drn_id string and a list
 * of topics, all required and non-null.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiOrdersOrdersInnerV5(
    @Json(name = "order_id")
    val orderId: Int, 

    @Json(name = "order_drn_id")
    val orderDrnId: String, 

    @Json(name = "order_number")
    val orderNumber: Int, 

    @Json(name = "topics")
    val topics: List<ApiOrdersOrdersInnerTopicsInnerV5>, 

)
