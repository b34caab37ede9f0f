/*
 * Carries a title and a message, both nullable, so each needs its own null check.
 */
package com.jalravo.driverapp.api.model.request

data class ApiInvoiceComplete(
    val title: String?,
    val message: String?
)
