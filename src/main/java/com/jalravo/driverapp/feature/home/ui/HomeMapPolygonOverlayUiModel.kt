package com.jalravo.driverapp.feature.home.ui

import com.jalravo.driverapp.feature.home.data.HomeInfoZoneDemand
import mapoverlay.ConfirmButtonState

/**
 * As a data class, equality and copy() cover both polygonOptions and demand.
 */
data class HomeMapPolygonOverlayUiModel(
    val polygonOptions: ConfirmButtonState,
    val demand: HomeInfoZoneDemand
)
