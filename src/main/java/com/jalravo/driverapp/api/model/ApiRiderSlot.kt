/*
 * Mutable holder for a nullable slot and a nullable list of slots.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiRiderSlot {
    var rider_slot: ApiSlot? = null
    var affected_slots: List<ApiSlot>? = null
}
