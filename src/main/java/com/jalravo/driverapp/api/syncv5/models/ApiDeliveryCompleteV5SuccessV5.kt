/*
 * Declares the parsed success body of a delivery completion. The assignment list and rider state
 * must be present, while self-help and feedback default to null when the JSON omits them.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.jalravo.driverapp.api.model.ApiFeedback
import com.jalravo.driverapp.api.model.ApiSelfHelp
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiDeliveryCompleteV5SuccessV5(
    @Json(name = "assignments")
    val assignments: List<ApiAssignmentV5>,
    @Json(name = "rider_state")
    val riderState: ApiRiderStateV5,
    @Json(name = "self_help")
    val selfHelp: ApiSelfHelp? = null,
    @Json(name = "feedback")
    val feedback: ApiFeedback? = null
)
