/*
 * Describes a check's status, type, two review flags and polling settings; every field is
 * nullable, so a JSON object missing any of these keys still decodes.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiZalmeRixCheck(
    @Json(name = "check_status_v2")
    val checkStatus: String?,
    @Json(name = "check_type")
    val checkType: String?,
    @Json(name = "manual_review_enabled")
    val isManualReviewEnabled: Boolean?,
    @Json(name = "ixsafen_review_enabled")
    val isIxsafenReviewEnabled: Boolean?,
    @Json(name = "poll_retries")
    val pollRetries: Int?,
    @Json(name = "poll_wait_time_seconds")
    val pollWaitTimeSeconds: Int?
)
