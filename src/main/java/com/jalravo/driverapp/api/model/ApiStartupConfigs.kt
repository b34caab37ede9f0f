/*
 * Holds two optional startup flags, read from the hyphenated keys named in the Json annotations,
 * and either may be absent.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiStartupConfigs(
  @Json(name = "disable-sms-login") val disableSMSLogin: ApiStartupConfig? = null,
  @Json(name = "disable-passkeys-login") val disablePasskeyLogin: ApiStartupConfig? = null,
)
