/*
 * Response body that wraps the page of tax documents read from the "tax_documents" key.
 */
package com.jalravo.driverapp.api.tax.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiBelmeMexResponseBodyTax(
  @Json(name = "tax_documents") val belmeMex: ApiBelmeMexPageTax
)
