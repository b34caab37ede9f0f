package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param type Represents the type of the event
 */

@JsonClass(generateAdapter = true)
data class ApiRiderStateEventsInnerV5(

    /* Represents the type of the event */
    @Json(name = "type")
    val type: ApiRiderStateEventsInnerV5.Type,

    @Json(name = "unique_identifier")
    val uniqueIdentifier: String,

    @Json(name = "payload")
    val payload: ApiAcceptanceAlertPayloadV5,

    ) {

    /**
     * Represents the type of the event
     *
     * Values: AcceptanceAlert,UnknownDefaultOpenApi
     */

    enum class Type(val value: kotlin.String) {

        /**
         * Moshi matches the wire string by the Json name, not by value, so the two must stay
         * identical when a constant is added or renamed.
         */
        @Json(name = "acceptance_alert")
        AcceptanceAlert("acceptance_alert"),

        @Json(name = "unknown_default_open_api")
        UnknownDefaultOpenApi("unknown_default_open_api"),

    }

}
