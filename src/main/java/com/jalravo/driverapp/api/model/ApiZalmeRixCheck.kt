/*
 * Holds a check's status, type and two nullable review flags, each mapped from a differently named
 * JSON key.
 */
package com.jalravo.driverapp.api.model

import com.google.gson.annotations.SerializedName

data class ApiZalmeRixCheck(
        @SerializedName("check_status_v2")
        val checkStatus: String?,
        @SerializedName("check_type")
        val checkType: String?,
        @SerializedName("manual_review_enabled")
        val isManualReviewEnabled: Boolean?,
        @SerializedName("ixsafen_review_enabled")
        val isIxsafenReviewEnabled: Boolean?
)
