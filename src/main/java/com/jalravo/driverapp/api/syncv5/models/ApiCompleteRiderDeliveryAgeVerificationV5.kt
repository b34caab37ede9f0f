/*
 * Holds an id, a partial flag and a date_of_birth string, all nullable and defaulting to null when
 * their keys are absent.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCompleteRiderDeliveryAgeVerificationV5(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "partial")
    val partial: Boolean? = null,
    @Json(name = "date_of_birth")
    val dateOfBirth: String? = null
)
