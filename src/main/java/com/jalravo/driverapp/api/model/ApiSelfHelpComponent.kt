/*
 * Holds one self-help component as read from JSON; every field is nullable, and the time values
 * are kept as text without parsing.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only navigationTitle renames its JSON key; the other properties match their keys directly.
 */
@JsonClass(generateAdapter = true)
data class ApiSelfHelpComponent(
    val type: String?,
    val estimated_ready_time: String?,
    val arrived_at: String?,
    val path: String?,
    val bullets: List<String>?,
    val action_title: String?,
    val description: String?,
    val header: String?,
    val footer: String?,
    val warning: String?,
    val title: String?,
    @Json(name = "navigation_title")
    val navigationTitle: String?,
    val subtitle: String?,
    val minimum_wait_time_secs: String?,
    val minimum_after_alert_secs: String?,
    val leave_order_locations: List<ApiLeaveOrderLocation>?
)
