/*
 * Pairs a Google Maps polygon's drawing options with the zone demand data that goes with it.
 */
package com.jalravo.driverapp.feature.home.ui

import com.jalravo.driverapp.feature.home.data.HomeInfoZoneDemand
import com.google.android.gms.maps.model.PolygonOptions

data class HomeMapPolygonOverlayUiModel(
    val polygonOptions: PolygonOptions,
    val demand: HomeInfoZoneDemand
)
