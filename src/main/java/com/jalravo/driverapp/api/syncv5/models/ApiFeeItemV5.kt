/*
 * Holds one fee line: its kind, title, BigDecimal amount and currency details. Each @Json name
 * maps a property to its snake_case key.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
public data class ApiFeeItemV5(
  @Json(name = "type")
  public val type: Type,
  @Json(name = "title")
  public val title: String,
  @Json(name = "amount")
  public val amount: BigDecimal,
  @Json(name = "currency_code")
  public val currencyCode: String,
  @Json(name = "currency_symbol")
  public val currencySymbol: String,
  @Json(name = "currency_decimals")
  public val currencyDecimals: Int
) {
  @JsonClass(generateAdapter = false)
  public enum class Type(
    public val `value`: String
  ) {
    @Json(name = "base_fee")
    BaseFee("base_fee"),
    @Json(name = "extra_fee")
    ExtraFee("extra_fee"),
    @Json(name = "unknown_default_open_api")
    UnknownDefaultOpenApi("unknown_default_open_api"),
  }
}
