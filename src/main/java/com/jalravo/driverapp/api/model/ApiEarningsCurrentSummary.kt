/*
 * Combines daily earnings, optional metadata and optional cash-out settings for the current
 * earnings summary.
 */
package com.jalravo.driverapp.api.model

import com.google.gson.annotations.SerializedName

data class ApiEarningsCurrentSummary(
        val daily_earnings: List<ApiEarningsDailyEarning>,
        @SerializedName("references")
        val metaData: List<ApiEarningsMetaData>?,
        val cash_out: ApiEarningsCashOut?
)
