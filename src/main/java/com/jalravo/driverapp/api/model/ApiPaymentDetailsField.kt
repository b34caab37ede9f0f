/*
 * Describes one payment detail entry: its id is required, while its value and format may be null.
 */
package com.jalravo.driverapp.api.model

data class ApiPaymentDetailsField(
        val id: String,
        val value: String?,
        val format: String?
)
