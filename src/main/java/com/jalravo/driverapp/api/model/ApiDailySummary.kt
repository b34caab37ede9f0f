/*
 * Defines a daily summary whose three fields all default to null.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi build it with ApiDailySummaryJsonAdapter instead of reflection.
 */
@JsonClass(generateAdapter = true)
class ApiDailySummary(
        val earned: String? = null,
        val delivered: Int? = null,
        val rejected: Int? = null
)
