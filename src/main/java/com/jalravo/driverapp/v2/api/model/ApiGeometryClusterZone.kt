/*
 * Carries one cluster zone's identifiers, its raw geometry object and its center. All four fields
 * are nullable, so absent JSON keys stay null.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.json.JSONObject

@JsonClass(generateAdapter = true)
data class ApiGeometryClusterZone(
    @Json(name = "drn_id") val drnId: String?,
    val code: String?,
    val geometry: JSONObject?,
    val center: ApiGeometryCenter?,
)
