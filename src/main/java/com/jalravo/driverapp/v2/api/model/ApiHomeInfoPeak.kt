/*
 * Holds one required string, type, decoded from JSON by Moshi.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiHomeInfoPeak(
    val type: String
)
