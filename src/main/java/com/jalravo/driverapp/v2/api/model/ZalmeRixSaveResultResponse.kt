/*
 * Models a JSON result with required success and identity_check_status fields, plus a nullable
 * check_id, read into ixsafenCheckId, and a nullable fail_reason.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZalmeRixSaveResultResponse(
  @Json(name = "success")
  val success: Boolean,
  @Json(name = "check_id")
  val ixsafenCheckId: String?,
  @Json(name = "fail_reason")
  val failReason: String?,
  @Json(name = "identity_check_status")
  val identityCheckStatus: ApiZalmeRixCheck
)
