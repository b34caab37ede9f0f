/*
 * Zone status fields, all nullable; only surges defaults to null when absent.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiZoneStatus(
        val uncapped: Boolean?,
        val status: String?,
        val demand: String?,
        val surges: List<ApiSurge>? = null
)
