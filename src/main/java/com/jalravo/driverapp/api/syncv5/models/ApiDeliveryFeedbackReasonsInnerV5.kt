package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ApiDeliveryFeedbackReasonsInnerV5 - one reason of the feedback that follows a delivery. The
 * reasons themselves are read as ApiFeedbackReason; only this type enum is named, by
 * SerializerHelper's unknown-value fallbacks.
 */
interface ApiDeliveryFeedbackReasonsInnerV5 {

    @JsonClass(generateAdapter = false)
    enum class Type(val value: kotlin.String) {

        @Json(name = "unknown_default_open_api") UnknownDefaultOpenApi(
                "unknown_default_open_api")
    }
}
