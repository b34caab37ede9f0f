/*
 * Describes a sync event that announces a new delivery: event_name must be present, and
 * resource_drn_id is optional and defaults to null.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiNewDeliveryV5(
    @Json(name = "event_name")
    val eventName: EventName,
    @Json(name = "resource_drn_id")
    val resourceDrnId: String? = null
) {
    enum class EventName(val value: String) {
        @Json(name = "new_delivery")
        NewDelivery("new_delivery"),

        @Json(name = "unknown_default_open_api")
        UnknownDefaultOpenApi("unknown_default_open_api")
    }
}
