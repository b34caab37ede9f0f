/*
 * Holds the title, body and share title for referral information, all nullable and null by
 * default.
 */
package com.jalravo.driverapp.api.model

import androidx.annotation.Keep

@Keep
class ApiReferralInfo(
    val title: String? = null,
    val body: String? = null,
    val share_title: String? = null
)
