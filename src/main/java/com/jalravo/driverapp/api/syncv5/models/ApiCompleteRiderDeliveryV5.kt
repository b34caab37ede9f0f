/*
 * Describes a completed delivery with an optional leave-order block, age-verification block and
 * collected-cash flag, each null by default, under snake_case JSON keys.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCompleteRiderDeliveryV5(
    @Json(name = "leave_order") val leaveOrder: ApiCompleteRiderDeliveryLeaveOrderV5? = null,
    @Json(name = "age_verification") val ageVerification: ApiCompleteRiderDeliveryAgeVerificationV5? = null,
    @Json(name = "collected_cash") val collectedCash: Boolean? = null
)
