/*
 * Combines the invoice id and drn_id with invoice and payment detail lists, both using
 * ApiInvoiceDetailsField, and an ApiCashOut value.
 */
package com.jalravo.driverapp.api.model.request

data class ApiInvoiceDraftSummary(
    val invoice_id: Long?,
    val invoice_drn_id: String?,
    val invoice_details: List<ApiInvoiceDetailsField>?,
    val payment_details: List<ApiInvoiceDetailsField>?,
    val cash_out: ApiCashOut?
)
