/*
 * Pairs a payment-details field id with its new string value.
 */
package com.jalravo.driverapp.api.model.request

data class ApiPaymentDetailsFieldUpdate(
    val id: String,
    val value: String
)
