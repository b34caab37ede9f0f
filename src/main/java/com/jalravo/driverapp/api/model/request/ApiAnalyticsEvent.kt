/*
 * Analytics event holding a name, a time, a property map and an optional latency; time and
 * properties can be reassigned after creation.
 */
package com.jalravo.driverapp.api.model.request

data class ApiAnalyticsEvent(
    val name: String,
    var time: Long,
    var properties: Map<String, Any>,
    val latency: Int? = null
)
