/*
 * Defines the three JSON request bodies for acting on pickup assignments: accept, timeout and
 * unassign. Each carries the pickup IDs and an optional device position, and unassign can also
 * carry a reason code.
 */
package com.jalravo.driverapp.api.model.request

import com.jalravo.driverapp.model.DeviceLocation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Sealed, so a `when` over a request covers exactly the three nested cases, and each case can use
 * the shared fields.
 */
sealed class ApiAssignmentRequest private constructor(
    open val pickupDrnIds: List<String>,
    open val location: DeviceLocation?,
) {

    @JsonClass(generateAdapter = true)
    data class Accept(
        @Json(name = "pickup_drn_ids") override val pickupDrnIds: List<String>,
        @Json(name = "rider_position") override val location: DeviceLocation?
    ) : ApiAssignmentRequest(pickupDrnIds, location)

    @JsonClass(generateAdapter = true)
    data class Timeout(
        @Json(name = "pickup_drn_ids") override val pickupDrnIds: List<String>,
        @Json(name = "rider_position") override val location: DeviceLocation?
    ) : ApiAssignmentRequest(pickupDrnIds, location)

    /**
     * `reasonCode` has a default value, so its adapter must track whether `reason_code` appeared
     * in order to choose a constructor.
     */
    @JsonClass(generateAdapter = true)
    data class Unassign(
        @Json(name = "pickup_drn_ids") override val pickupDrnIds: List<String>,
        @Json(name = "rider_position") override val location: DeviceLocation?,
        @Json(name = "reason_code") val reasonCode: String? = null
    ) : ApiAssignmentRequest(pickupDrnIds, location)
}
