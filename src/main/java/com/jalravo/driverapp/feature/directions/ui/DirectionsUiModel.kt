package com.jalravo.driverapp.feature.directions.ui

/**
 * In render, a null title leaves the toolbar title unchanged.
 */
internal data class DirectionsUiModel(
    val latitude: Double,
    val longitude: Double,
    val title: String?
)
