/*
 * Turns API cluster geometry into domain zones, keeping only zones whose centre has exactly two
 * coordinates and whose geometry has a coordinates key. The result is Data when at least one zone
 * survives and Void otherwise. Any ApiMappingException, such as one for a zone without a code,
 * turns the whole result into Void rather than skipping that one zone.
 */
package home

import com.jalravo.driverapp.error.ApiMappingException
import com.jalravo.driverapp.model.ClusterGeometry
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.v2.api.model.ApiClusterGeometry
import org.json.JSONObject

class ClusterGeometryMapper {

    fun toClusterGeometry(apiClusterGeometry: ApiClusterGeometry): ClusterGeometry {
        return try {
            val zones: List<ClusterGeometry.Data.Zone> =
                apiClusterGeometry.zones?.mapNotNull { zone ->
                    val center = zone.center
                    val centerCoordinates = center?.coordinates
                    val geometry = zone.geometry
                    if (centerCoordinates != null &&
                        centerCoordinates.size == 2 &&
                        geometry != null &&
                        geometry.has("coordinates")
                    ) {
                        ClusterGeometry.Data.Zone(
                            code = zone.code ?: throw ApiMappingException("code is null in zone"),
                            geoJson = JSONObject(geometry.toString()),
                            centre = Position(
                                latitude = zone.center?.coordinates?.get(1) ?: throw ApiMappingException("latitude is null in zone"),
                                longitude = zone.center?.coordinates?.get(0) ?: throw ApiMappingException("longitude is null in zone")
                            )
                        )
                    } else {
                        null
                    }
                } ?: emptyList()

            if (zones.isNotEmpty()) {
                ClusterGeometry.Data(zones)
            } else {
                ClusterGeometry.Void
            }
        } catch (ex: ApiMappingException) {
            ClusterGeometry.Void
        }
    }
}
