/*
 * Pairs one location snapshot with the battery status captured alongside it.
 */
package app.telemetry

data class TelemetryInfo(val location: TelemetryLocationInfo, val battery: TelemetryBatteryStatus)
