/*
 * Holds one rebound entry decoded by Moshi: pickup and delivery ids, a location, a fee kept as a
 * string, and the acceptance and return-later terms. Each nested object is mapped from its
 * snake_case key.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiReboundV5(
  @Json(name = "pickup_drn_id")
  public val pickupDrnId: String,
  @Json(name = "delivery_drn_id")
  public val deliveryDrnId: String,
  @Json(name = "location")
  public val location: ApiReboundLocationV5,
  @Json(name = "fee")
  public val fee: String,
  @Json(name = "acceptance_ts_and_cs")
  public val acceptanceTsAndCs: ApiReboundAcceptanceTcsAndCsV5,
  @Json(name = "return_later_ts_and_cs")
  public val returnLaterTsAndCs: ApiReboundReturnLaterTcsAndCsV5
)
