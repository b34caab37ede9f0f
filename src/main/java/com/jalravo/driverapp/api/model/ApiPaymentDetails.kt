/*
 * Holds payment details as a nullable list of fields.
 */
package com.jalravo.driverapp.api.model

data class ApiPaymentDetails(
        val fields: List<ApiPaymentDetailsField>?
)
