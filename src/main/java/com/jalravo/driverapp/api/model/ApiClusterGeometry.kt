package com.jalravo.driverapp.api.model

import com.google.gson.l

/**
 * Both fields are nullable, so zones can be null as well as empty.
 */
internal data class ApiClusterGeometry(
        val geometry: l?,
        val zones: List<ApiGeometryClusterZone>?
)
