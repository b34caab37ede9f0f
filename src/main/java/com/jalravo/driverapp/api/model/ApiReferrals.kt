/*
 * Combines a referral URL, its info and an array of referrals, all nullable and null by default.
 */
package com.jalravo.driverapp.api.model

import androidx.annotation.Keep

@Keep
class ApiReferrals(
    val referral_url: String? = null,
    val referral_info: ApiReferralInfo? = null,
    val referrals: Array<ApiReferral>? = null
)
