/*
 * Flattens a TelemetryInfo into a storable event record, copying the location and battery fields
 * one to one.
 */
package app.telemetry

import telemetry.data.TelemetryInfoEventData
import java.util.UUID

class TelemetryRecordMapper {
    fun toRecord(input: TelemetryInfo): TelemetryInfoEventData {
        return with(input) {
            // Each call creates a new random UUID, so mapping the same input twice gives two
            // distinct records, and every new record starts with status Pending.
            TelemetryInfoEventData(
                    uuid = UUID.randomUUID().toString(),
                    status = "Pending",
                    locationAccuracy = location.accuracy,
                    locationLatitude = location.position.latitude,
                    locationLongitude = location.position.longitude,
                    locationSpeed = location.speed,
                    locationAltitude = location.altitude,
                    locationBearing = location.bearing,
                    locationTime = location.time,
                    locationCalculatedTime = location.calculatedTime,
                    locationSource = location.source,
                    locationTimeSource = location.locationTimeSource,
                    batteryLevel = battery.batteryLevel,
                    deliveryStatus = location.deliveryStatus
            )
        }
    }
}
