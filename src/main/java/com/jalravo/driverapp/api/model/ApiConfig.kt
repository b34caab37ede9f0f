/*
 * Groups nullable settings for country, geofence radii, work zone, mock location, vehicle type,
 * directions caching and acknowledgement timing.
 */
package com.jalravo.driverapp.api.model

import androidx.annotation.Keep

@Keep
class ApiConfig(
        val country_code: String?,
        val arrived_at_rest_geofence_radius_m: Int?,
        val arrived_at_cust_geofence_radius_m: Int?,
        val latest_zone: ApiWorkZone?,
        val mock_location_enabled: Boolean?,
        val vehicle_type: String?,
        val directions_cache_max_radius_m: Int?,
        val directions_repeat_delay_s: Int?,
        val acknowledgement_client_timeout_secs: Int?,
        val call_status_polling_interval_sec: Int?,
        val customer_handover_verification: ApiHandoverVerifications?
)
