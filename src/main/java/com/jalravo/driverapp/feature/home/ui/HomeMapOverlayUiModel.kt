/*
 * Bundles the markers, zone overlay, demand polygons and a nullable surge callout into one value.
 */
package com.jalravo.driverapp.feature.home.ui

import overlay.SurgeTimeCallout

data class HomeMapOverlayUiModel(
    val markers: MapMarkers,
    val zone: MapOverlay,
    val demand: PolygonsResult,
    val surgeButton: SurgeTimeCallout?
)
