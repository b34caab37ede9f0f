/*
 * Describes one referral: its progress status, the referee name, the payout, and the completed
 * order count against the required count. Every field is nullable and defaults to null.
 */
package com.jalravo.driverapp.api.model

import androidx.annotation.Keep

@Keep
class ApiReferral(
    val progress_status: String? = null,
    val referee_display_name: String? = null,
    val referrer_payout_value: ApiCurrencyAmount? = null,
    val num_of_required_completed_orders: Int? = null,
    val num_of_completed_orders: Int? = null
)
