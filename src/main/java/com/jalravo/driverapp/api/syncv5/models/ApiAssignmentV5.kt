/*
 * Models one assignment as Moshi reads it. The identifier, status, pickup and delivery lists and
 * handover flag must be present, while fees, acceptance boost and rebounds fall back to null when
 * their keys are absent. Moshi's code generator supplies the matching adapter.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAssignmentV5(
    @Json(name = "assignment_drn_id") val assignmentDrnId: String,
    @Json(name = "status") val status: Status,
    @Json(name = "pickups") val pickups: List<ApiPickupV5>,
    @Json(name = "deliveries") val deliveries: List<ApiDeliveryV5>,
    @Deprecated("This property is deprecated.")
    @Json(name = "inflight_positive_handover") val inflightPositiveHandover: Boolean,
    @Json(name = "fees") val fees: ApiFeesV5? = null,
    @Json(name = "acceptance_boost") val acceptanceBoost: ApiAcceptanceBoostV5? = null,
    @Json(name = "rebounds") val rebounds: List<ApiReboundV5>? = null,
) {
    /**
     * Each constant's value repeats its JSON name, so code can compare raw status strings without
     * going through the adapter.
     */
    @JsonClass(generateAdapter = false)
    enum class Status(val value: String) {
        @Json(name = "requested")
        Requested("requested"),
        @Json(name = "accepted")
        Accepted("accepted"),
        @Json(name = "unknown_default_open_api")
        UnknownDefaultOpenApi("unknown_default_open_api")
    }
}
