package com.jalravo.driverapp.api.model

import serialization.JsonFieldName

/**
 * The JSON keys differ from the property names. The defaults are no zone and both flags false.
 */
class ApiAvailability(
    @field:JsonFieldName("zone_info") val zone: ApiWorkZone? = null,
    @field:JsonFieldName("on_call") val onCall: Boolean = false,
    @field:JsonFieldName("last_order") val lastOrder: Boolean = false
)
