/*
 * Describes one tax document with six required string fields mapped from snake_case JSON keys;
 * subtitle alone is nullable and defaults to null when its key is absent.
 */
package com.jalravo.driverapp.api.tax.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTaxDocumentTax(
    @Json(name = "drn_id") val drnId: String,
    @Json(name = "title") val title: String,
    @Json(name = "expires_at") val expiresAt: String,
    @Json(name = "doc_url") val docUrl: String,
    @Json(name = "format") val format: String,
    @Json(name = "type") val type: String,
    @Json(name = "subtitle") val subtitle: String? = null
)
