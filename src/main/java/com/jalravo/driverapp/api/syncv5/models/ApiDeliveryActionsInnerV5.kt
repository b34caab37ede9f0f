package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ApiDeliveryActionsInnerV5 - A single action (such as verify age,
 * restaurant payment or collect cash) with its type and its data.
 */
interface ApiDeliveryActionsInnerV5 {

    /**
     * The data is typed as ApiRestaurantPaymentDataV5 whatever the action type is.
     */
    @Json(name = "data")
    val data: ApiRestaurantPaymentDataV5

    @JsonClass(generateAdapter = false)
    enum class Type(val value: kotlin.String) {

        @Json(name = "validate_code") ValidateCode("validate_code"),

        @Json(name = "collect_cash") CollectCash("collect_cash"),

        @Json(name = "verify_age") VerifyAge("verify_age"),

        @Json(name = "restaurant_payment") RestaurantPayment("restaurant_payment"),

        @Json(name = "unknown_default_open_api") UnknownDefaultOpenApi(
                "unknown_default_open_api")
    }

    @Json(name = "type")
    val type: Type

}
