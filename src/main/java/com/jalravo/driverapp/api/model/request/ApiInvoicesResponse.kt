/*
 * Holds one page of invoices plus paging counts, all nullable.
 */
package com.jalravo.driverapp.api.model.request

data class ApiInvoicesResponse(
    val page: Int?,
    val per_page: Int?,
    val total: Int?,
    val resources: List<ApiInvoice>?
)
