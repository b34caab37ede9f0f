package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ApiDeliveryActionV5 - A single delivery action: its type and its data,
 * for example:
 *
 *  {
 *      "type": "validate_code",
 *      "data": {
 *          "confirmed": false,
 *          "max_number_attempts_reached": false
 *      }
 *  }
 */
@JsonClass(generateAdapter = true)
data class ApiDeliveryActionV5(

	@Json(name = "type") val type: String,

    @Json(name = "data") val data: ApiDeliveryActionDataV5
)
