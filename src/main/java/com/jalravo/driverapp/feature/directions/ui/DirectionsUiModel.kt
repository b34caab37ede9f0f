/*
 * Destination rendered by DirectionsActivity; a null title leaves the toolbar title unchanged.
 */
package com.jalravo.driverapp.feature.directions.ui

data class DirectionsUiModel(
    val latitude: Double,
    val longitude: Double,
    val title: String?
)
