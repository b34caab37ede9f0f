/*
 * Describes a status by id, name and message, all nullable strings, and is reused by ApiInvoice
 * and ApiInvoiceDetails.
 */
package com.jalravo.driverapp.api.model.request

data class ApiInvoiceStatus(
    val id: String?,
    val name: String?,
    val message: String?
)
