/*
 * Groups a metric list with optional header, footer and slot-release data.
 */
package com.jalravo.driverapp.api.model

class ApiMetrics(
        val header: String?,
        val footer: String?,
        val slot_release: ApiSlotRelease?,
        val metrics: List<ApiMetric>
)
