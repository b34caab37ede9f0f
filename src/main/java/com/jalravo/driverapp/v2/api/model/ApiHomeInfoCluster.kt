/*
 * Holds one required demand string, read by Moshi.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiHomeInfoCluster(
    val demand: String,
)
