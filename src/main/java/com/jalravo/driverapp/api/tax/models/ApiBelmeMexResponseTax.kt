/*
 * Top-level tax response: a required body, plus header, banner and footer sections that default to
 * null when absent. Moshi generates its JSON adapter.
 */
package com.jalravo.driverapp.api.tax.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiBelmeMexResponseTax(
  @Json(name = "body") val body: ApiBelmeMexResponseBodyTax,
  @Json(name = "header") val header: ApiBelmeMexResponseHeaderTax? = null,
  @Json(name = "banner") val banner: ApiBelmeMexResponseBannerTax? = null,
  @Json(name = "footer") val footer: ApiBelmeMexResponseFooterTax? = null
)
