/*
 * Describes one invoice by id, drn_id and number, plus a list of ApiInvoiceDetailsField entries
 * and a status.
 */
package com.jalravo.driverapp.api.model.request

data class ApiInvoiceDetails(
    val id: Long?,
    val drn_id: String?,
    val number: String?,
    val invoice_details: List<ApiInvoiceDetailsField>?,
    val status: ApiInvoiceStatus?
)
