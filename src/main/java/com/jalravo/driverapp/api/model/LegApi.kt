/*
 * Holds one leg as its steps, distance and duration, each nullable.
 */
package com.jalravo.driverapp.api.model

data class LegApi(
    val steps: List<StepApi>?,
    val distance: DistanceApi?,
    val duration: DurationLocationApi?
)
