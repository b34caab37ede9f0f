/*
 * Holds one invoice's summary fields, each nullable, together with an optional ApiInvoiceStatus.
 */
package com.jalravo.driverapp.api.model.request

data class ApiInvoice(
    val id: Long?,
    val drn_id: String?,
    val title: String?,
    val subtitle: String?,
    val total_amount: String?,
    val status: ApiInvoiceStatus?
)
