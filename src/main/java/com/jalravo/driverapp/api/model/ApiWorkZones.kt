/*
 * Wraps the list of work zones, which both Moshi and Gson read from the JSON key zones.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.google.gson.annotations.SerializedName

@JsonClass(generateAdapter = true)
data class ApiWorkZones(
    @Json(name ="zones") @SerializedName("zones") val apiWorkZones: List<ApiWorkZone>
)
