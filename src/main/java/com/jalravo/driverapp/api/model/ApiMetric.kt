/*
 * Holds required title and body strings plus an optional components list and type.
 */
package com.jalravo.driverapp.api.model

class ApiMetric(
        val title: String,
        val body: String,
        val metric_components: List<String>?,
        val metric_type: String?
)
