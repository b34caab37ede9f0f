/*
 * Holds a single referral flag, off by default; equality is by reference.
 */
package com.jalravo.driverapp.model

class ReferralSetup(
    val newReferralEnabled: Boolean = false
)
