/*
 * Holds telemetry timing, the target url, batch and retry sizes, and optional location limits.
 */
package com.jalravo.driverapp.model

data class TelemetryConfiguration(
        val flushFrequency: Seconds,
        val capRetry: Seconds,
        val url: String,
        val batchSize: Int,
        val maximumRetrySize: Int,
        val distinctLocationTimeMs: Int?,
        val minimumLocationAccuracyMeters: Int?
)
