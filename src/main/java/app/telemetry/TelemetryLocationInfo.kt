/*
 * Holds one location sample for telemetry: position with accuracy, speed, altitude, bearing, two
 * timestamps, delivery status and source labels.
 */
package app.telemetry

import com.jalravo.driverapp.model.Position

data class TelemetryLocationInfo(
    val accuracy: Float,
    val position: Position,
    val speed: Float,
    val altitude: Double,
    val time: Long,
    val calculatedTime: Long,
    val deliveryStatus: String,
    val locationTimeSource: String,
    val bearing: Float,
    val source: String,
)
