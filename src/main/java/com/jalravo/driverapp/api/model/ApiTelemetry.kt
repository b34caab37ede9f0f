/*
 * Holds nullable telemetry settings: flush frequency, retry cap, url, batch and retry sizes, and
 * location thresholds.
 */
package com.jalravo.driverapp.api.model

class ApiTelemetry(
        val flush_frequency_seconds: Int?,
        val cap_retry_seconds: Int?,
        val url: String?,
        val batch_size: Int?,
        val maximum_retry_size: Int?,
        val distinct_location_time_ms: Int?,
        val minimum_location_accuracy_meters: Int?)
