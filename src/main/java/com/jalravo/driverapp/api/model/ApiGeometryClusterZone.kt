/*
 * One cluster zone: drn_id and code strings, raw Gson JsonObject geometry, and a parsed center.
 */
package com.jalravo.driverapp.api.model

import com.google.gson.JsonObject

internal data class ApiGeometryClusterZone(
        val drn_id: String?,
        val code: String?,
        val geometry: JsonObject?,
        val center: ApiGeometryCenter?
)
