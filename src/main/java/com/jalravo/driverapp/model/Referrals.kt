/*
 * Holds referral share content plus an optional array of individual referrals, which may be null.
 */
package com.jalravo.driverapp.model

class Referrals(val shareUrl: String,
                val title: String,
                val text: String,
                val shareTitle: String,
                val referrals: Array<Referral>?)
