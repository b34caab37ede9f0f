/*
 * Builds the network telemetry request from stored event records plus the current rider and zone,
 * and builds location info from a raw Android fix for storage. Rider and zone are read when the
 * request is built, so a batch is attributed to the rider signed in at send time, not at record
 * time. Rider actions become fixed delivery-status strings.
 */
package app.telemetry

import android.location.Location
import app.util.ntpServers
import com.jalravo.driverapp.feature.telemetry.network.ApiTelemetryInfoRequest
import com.jalravo.driverapp.feature.telemetry.network.ApiTelemetryRequest
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.repository.RiderAction
import com.lyft.kronos.KronosClock
import driver.storage.RiderInfoStore
import telemetry.data.TelemetryInfoEventData

class TelemetryRequestMapper(
        private val riderInfo: RiderInfoStore,
        private val kronosClock: KronosClock
) {

    fun toApiRequest(data: List<TelemetryInfoEventData>): ApiTelemetryRequest {
        // The zone is read once, so all three zone fields come from the same value.
        val zone = riderInfo.zone
        return ApiTelemetryRequest(
                rider_id = riderInfo.currentRider.id,
                rider_drn_id = riderInfo.currentRider.drnId,
                start_zone = zone.code,
                start_zone_id = zone.id,
                start_zone_drn_id = zone.drnId,
                drn_market = riderInfo.currentRider.drnMarket,
                telemetry = data.map {
                    // Fields copy one to one from the record, except bearing, which is sent as
                    // coarse.
                    ApiTelemetryInfoRequest(
                            device_battery = it.batteryLevel,
                            latitude = it.locationLatitude,
                            longitude = it.locationLongitude,
                            accuracy = it.locationAccuracy,
                            coordinate_source = it.locationSource,
                            speed = it.locationSpeed,
                            altitude = it.locationAltitude,
                            location_time = it.locationTime,
                            location_time_source = it.locationTimeSource,
                            location_calculated_time = it.locationCalculatedTime,
                            delivery_status = it.deliveryStatus,
                            coarse = it.locationBearing
                    )
                }
        )
    }

    fun createLocationInfo(location: Location, riderAction: RiderAction): TelemetryLocationInfo {
        // Both times become whole seconds through integer division, so 1_234_567 ms becomes 1_234.
        // calculatedTime uses the Kronos-shifted epoch rather than the fix's own clock. The
        // provider falls back to Unknown, and the time source lists the NTP servers joined with
        // commas.
        return TelemetryLocationInfo(
                accuracy = location.accuracy,
                speed = location.speed,
                position = Position(location.latitude, location.longitude),
                altitude = location.altitude,
                time = location.time / 1_000,
                calculatedTime = location.toEpochMillis(kronosClock) / 1_000,
                deliveryStatus = toStatusCode(riderAction),
                bearing = location.bearing,
                source = location.provider ?: "Unknown",
                locationTimeSource = ntpServers.joinToString()
        )
    }

    /**
     * With no else branch, this compiles only while every RiderAction subtype is listed, so a new
     * subtype needs a status string here.
     */
    fun toStatusCode(action: RiderAction) = when (action) {
        is RiderAction.Idle -> "STANDBY"
        is RiderAction.NewOrder -> "WAITING_TO_ACCEPT"
        is RiderAction.GoToRestaurant -> "TRAVELLING_TO_RESTAURANT"
        is RiderAction.ConfirmAtRestaurant -> "CONFIRMING_AT_RESTAURANT"
        is RiderAction.PickupOrder -> "WAITING_AT_RESTAURANT"
        is RiderAction.GoToCustomer -> "TRAVELLING_TO_CUSTOMER"
        is RiderAction.ConfirmAtCustomer -> "CONFIRMING_AT_CUSTOMER"
        is RiderAction.SingleDeliver -> "ARRIVED_AT_CUSTOMER"
        is RiderAction.Unassigned -> "UNASSIGNED"
        is RiderAction.Unresponsive -> "UNRESPONSIVE"
    }

    fun createBatteryStatus(level: Int): TelemetryBatteryStatus {
        return TelemetryBatteryStatus(batteryLevel = level)
    }
}
