/*
 * A single zone as built by mapZone. Its center is always set, surge is Data or Empty, and
 * polygons may be empty.
 */
package com.jalravo.driverapp.feature.home.data

import androidx.annotation.Keep
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.WorkingZoneLocation

@Keep
data class HomeInfoZone(
    val name: String,
    val code: String,
    val status: HomeInfoZoneStatus,
    val demand: HomeInfoZoneDemand,
    val center: WorkingZoneLocation,
    val surge: HomeInfoZoneSurge,
    val polygons: List<List<Position>>,
)
