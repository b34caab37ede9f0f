/*
 * Holds a fee breakdown read from JSON: a required list of fee items, plus an optional additional
 * list, two fee strings and an error message.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiFeesV5(
    @Json(name = "items")
    val items: List<ApiFeeItemV5>,
    @Json(name = "additional")
    val additional: List<ApiFeeItemV5>? = null,
    @Json(name = "items_fees")
    val itemsFees: String? = null,
    @Json(name = "additional_fees")
    val additionalFees: String? = null,
    @Json(name = "error_message")
    val errorMessage: String? = null,
)
