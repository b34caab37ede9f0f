/*
 * Pairs a step's polyline with its start and end locations, each possibly null.
 */
package com.jalravo.driverapp.api.model

data class StepApi(
    val polyline: PolylineApi?,
    val start_location: StepLocationApi?,
    val end_location: StepLocationApi?
)
