/*
 * Holds an identity check outcome read from JSON; status and result are required, and the
 * created_at key fills the updatedAt property.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiIdentityCheckResult(
  @Json(name = "status")
  val status: String,
  @Json(name = "result")
  val result: String,
  @Json(name = "created_at")
  val updatedAt: String?,
  @Json(name = "fail_reason")
  val failReason: String?,
  @Json(name = "identity_verification_attempt_id")
  val verificationAttemptId: String?,
)
