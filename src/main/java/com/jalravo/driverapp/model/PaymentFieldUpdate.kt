/*
 * Pairs a payment field id with a required, non-null string value.
 */
package com.jalravo.driverapp.model

data class PaymentFieldUpdate(
    val id: String,
    val value: String
)
