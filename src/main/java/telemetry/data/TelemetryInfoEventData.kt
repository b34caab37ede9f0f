package telemetry.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "info_events",
)
/**
 * Rows with status 'ready' are the ones getEventsBatch returns and trimToSize may delete. The last
 * three location columns are added to existing tables by InfoEventsMigration2To3, so older rows
 * hold 0 or ''.
 */
data class TelemetryInfoEventData(
    @PrimaryKey val uuid: String,
    val status: String,
    @ColumnInfo(name = "location_accuracy") val location_accuracy: Float,
    @ColumnInfo(name = "location_latitude") val location_latitude: Double,
    @ColumnInfo(name = "location_longitude") val location_longitude: Double,
    @ColumnInfo(name = "location_speed") val location_speed: Float,
    @ColumnInfo(name = "location_altitude") val location_altitude: Double,
    @ColumnInfo(name = "location_bearing") val location_bearing: Float,
    @ColumnInfo(name = "location_time") val location_time: Long,
    @ColumnInfo(name = "location_calculated_time") val location_calculated_time: Long,
    @ColumnInfo(name = "location_source") val location_source: String,
    @ColumnInfo(name = "location_time_source") val location_time_source: String,
    @ColumnInfo(name = "battery_level") val battery_level: Int,
    @ColumnInfo(name = "delivery_status") val delivery_status: String,
)
