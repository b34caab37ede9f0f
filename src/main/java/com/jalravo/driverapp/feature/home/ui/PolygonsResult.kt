/*
 * A polygon result is either nothing to draw (Void) or a list of map polygon overlay models.
 */
package com.jalravo.driverapp.feature.home.ui

sealed class PolygonsResult {
    data object Void : PolygonsResult()
    data class Polygons(val data: List<HomeMapPolygonOverlayUiModel>) : PolygonsResult()
}
