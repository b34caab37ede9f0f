/*
 * Leaves geometry as a raw Gson JsonObject, alongside a nullable list of cluster zones.
 */
package com.jalravo.driverapp.api.model

import com.google.gson.JsonObject

internal data class ApiClusterGeometry(
        val geometry: JsonObject?,
        val zones: List<ApiGeometryClusterZone>?
)
