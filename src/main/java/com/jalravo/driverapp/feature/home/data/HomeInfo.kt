/*
 * Holds the mapped home data that HomeInfoMapper builds from ApiHomeInfo: demand flags, the main
 * and nearby zones, an optional boundary ring, restaurant positions, cluster demand and peak type.
 */
package com.jalravo.driverapp.feature.home.data

import androidx.annotation.Keep
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.ZoneBoundaries
import home.PeakType

@Keep
data class HomeInfo(
    val showDemand: Boolean,
    val lowDemandWarning: Boolean,
    val zone: HomeInfoZone,
    val nearbyZones: List<HomeInfoZone>,
    val boundaries: ZoneBoundaries?,
    val restaurants: List<Position>,
    val clusterDemand: HomeInfoZoneDemand,
    val peakType: PeakType?,
)
