package com.jalravo.driverapp.model

/**
 * A closed set of referral states, each a singleton object, so a when over them can be exhaustive
 * without an else branch.
 */
sealed class ReferralStatus {
    object Created : ReferralStatus()
    object Active : ReferralStatus()
    object Fulfilled : ReferralStatus()
    object Unsuccessful : ReferralStatus()
    object Ready : ReferralStatus()
    object Stalled : ReferralStatus()
}
