/*
 * A plain class, so equality is by identity; it holds name, amount, status and order progress
 * against a required count.
 */
package com.jalravo.driverapp.model

class Referral(val name: String, val amount: String, val status: ReferralStatus, val orderCount: Int, val requiredOrderCount: Int)
