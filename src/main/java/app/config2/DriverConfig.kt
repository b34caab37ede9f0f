/*
 * Plain holder of per-driver settings: country code, geofence radii in meters, zone, vehicle type,
 * timing values in seconds, and optional handover verification configuration; being no data class,
 * it has no value equality.
 */
package app.config2

import com.jalravo.driverapp.model.HandoverVerificationsConfiguration
import com.jalravo.driverapp.model.VehicleType
import com.jalravo.driverapp.model.Zone

class DriverConfig(
    val countryCode: String,
    val arrivedAtRestGeofenceRadiusMeters: Int,
    val arrivedAtCustGeofenceRadiusMeters: Int,
    val latestZone: Zone?,
    val locationMockingPermitted: Boolean,
    val vehicleType: VehicleType?,
    val directionsCacheMaxRadiusMeters: Int,
    val directionsRepeatDelaySeconds: Int,
    val acknowledgementClientTimeoutSecs: Int,
    val callStatusPollingIntervalSecs: Int,
    val handoverVerificationsConfiguration: HandoverVerificationsConfiguration?,
)
