/*
 * Holds the success payload of a sync: the required assignments list and rider state, plus
 * self-help and feedback sections that default to null when their keys are absent.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.jalravo.driverapp.api.model.ApiFeedback
import com.jalravo.driverapp.api.model.ApiSelfHelp
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSyncSuccessV5(
    @Json(name = "assignments") val assignments: List<ApiAssignmentV5>,
    @Json(name = "rider_state") val riderState: ApiRiderStateV5,
    @Json(name = "self_help") val selfHelp: ApiSelfHelp? = null,
    @Json(name = "feedback") val feedback: ApiFeedback? = null
)
