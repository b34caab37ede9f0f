/*
 * Cluster geometry is either a list of coded zones, each with GeoJSON and a centre, or an empty
 * Void.
 */
package com.jalravo.driverapp.model

import org.json.JSONObject

sealed class ClusterGeometry {

    data class Data(val zones: List<Zone>) : ClusterGeometry() {
        data class Zone(
            val code: String,
            val geoJson: JSONObject,
            val centre: Position
        )
    }

    object Void : ClusterGeometry()
}
