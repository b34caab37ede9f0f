/*
 * Holds one page of ApiTaxDocumentTax items with the page, per_page and total integers, all
 * required when read from JSON.
 */
package com.jalravo.driverapp.api.tax.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBelmeMexPageTax(
    @Json(name = "page") val page: Int,
    @Json(name = "per_page") val perPage: Int,
    @Json(name = "total") val total: Int,
    @Json(name = "items") val items: List<ApiTaxDocumentTax>
)
