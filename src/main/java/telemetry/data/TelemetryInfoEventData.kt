/*
 * Defines one row of info_events: a uuid key, a status that the DAO filters on 'ready', a location
 * fix, the battery level and the delivery status.
 */
package telemetry.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "info_events",
)
/**
 * Columns without ColumnInfo take the property name. locationCalculatedTime, locationSource and
 * locationTimeSource are the columns that the 2-to-3 migration adds with 0 and empty-string
 * defaults.
 */
data class TelemetryInfoEventData(
    @PrimaryKey val uuid: String,
    val status: String,
    @ColumnInfo(name = "location_accuracy") val locationAccuracy: Float,
    @ColumnInfo(name = "location_latitude") val locationLatitude: Double,
    @ColumnInfo(name = "location_longitude") val locationLongitude: Double,
    @ColumnInfo(name = "location_speed") val locationSpeed: Float,
    @ColumnInfo(name = "location_altitude") val locationAltitude: Double,
    @ColumnInfo(name = "location_bearing") val locationBearing: Float,
    @ColumnInfo(name = "location_time") val locationTime: Long,
    @ColumnInfo(name = "location_calculated_time") val locationCalculatedTime: Long,
    @ColumnInfo(name = "location_source") val locationSource: String,
    @ColumnInfo(name = "location_time_source") val locationTimeSource: String,
    @ColumnInfo(name = "battery_level") val batteryLevel: Int,
    @ColumnInfo(name = "delivery_status") val deliveryStatus: String,
)
