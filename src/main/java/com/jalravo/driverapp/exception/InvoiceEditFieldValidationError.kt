/*
 * Pairs a field id string with a reason string; equality compares both.
 */
package com.jalravo.driverapp.exception

data class InvoiceEditFieldValidationError(
    val fieldId: String,
    val reason: String
)
