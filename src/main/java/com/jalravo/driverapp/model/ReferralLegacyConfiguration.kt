package com.jalravo.driverapp.model

/**
 * Referral Configuration class containing text and display frequency type
 */
data class ReferralLegacyConfiguration(val title: String? = null,
                                       val text: String? = null,
                                       val subtext: String? = null,
                                       val shareLink: String? = null,
                                       val shareText: String? = null,
                                       val action: String? = null,
                                       val code: String? = null,
                                       val displayFrequencyHours: Int = 0)
