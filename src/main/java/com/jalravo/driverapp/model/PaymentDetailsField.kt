/*
 * A payment details field keyed by id, with a nullable value and format.
 */
package com.jalravo.driverapp.model

data class PaymentDetailsField(
    val id: String,
    val value: String?,
    val format: String?
)
