/*
 * Carries the pickup check-in state, which is whether it is enabled plus its cards, and both are
 * required with no defaults.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiPickupCheckInV5(
    @Json(name = "enabled")
    public val enabled: Boolean,
    @Json(name = "cards")
    public val cards: List<ApiCardV5>,
)
