package app.telemetry

/**
 * The battery level read when a location fix was handled.
 */
data class TelemetryBatteryStatus(val batteryLevel: Int)
