/*
 * Holds the referral texts, share link, share text, share title, action and code, all nullable.
 * The one exception is display_frequency_hours, which is a non-null Int with a default of 0.
 */
package com.jalravo.driverapp.api.model

import androidx.annotation.Keep

@Keep
class ApiReferralLegacy(
        val text: String? = null,
        val subtext: String? = null,
        val share_link: String? = null,
        val share_text: String? = null,
        val share_title: String? = null,
        val action: String? = null,
        val code: String? = null,
        val display_frequency_hours: Int = 0
)
