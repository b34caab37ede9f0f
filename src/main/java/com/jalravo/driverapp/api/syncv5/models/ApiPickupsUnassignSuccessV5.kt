/*
 * Immutable model for a JSON object with assignments, rider_state and on_call keys; all three are
 * non-null with no defaults, so each must appear.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPickupsUnassignSuccessV5(
    @Json(name = "assignments")
    val assignments: List<ApiAssignmentV5>,
    @Json(name = "rider_state")
    val riderState: ApiRiderStateV5,
    @Json(name = "on_call")
    val onCall: Boolean
)
