package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
/**
 * Request for rebounds.
 * @param start Whether the rebound starts now ("now") or is deferred ("deferred").
 */
public data class ApiReboundsRequestV5(
    @Json(name = "start")
    public val start: Start
) {
    @JsonClass(generateAdapter = false)
    public enum class Start(
        public val value: String
    ) {
        @Json(name = "now")
        Now("now"),

        @Json(name = "deferred")
        Deferred("deferred"),

        /**
         * Stands for unknown enum values.
         */
        @Json(name = "unknown_default_open_api")
        UnknownDefaultOpenApi("unknown_default_open_api")
    }
}
