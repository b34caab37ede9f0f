/*
 * Gson maps the keys zone_info, on_call and last_order onto these properties' backing fields.
 */
package com.jalravo.driverapp.api.model

import com.google.gson.annotations.SerializedName

class ApiAvailability(
    @field:SerializedName("zone_info") val zone: ApiWorkZone? = null,
    @field:SerializedName("on_call") val onCall: Boolean = false,
    @field:SerializedName("last_order") val lastOrder: Boolean = false
)
