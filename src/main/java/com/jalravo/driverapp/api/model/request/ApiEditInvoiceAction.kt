/*
 * Holds an optional name and note for an invoice edit action.
 */
package com.jalravo.driverapp.api.model.request

data class ApiEditInvoiceAction(
    val note: String?,
    val name: String?
)
