/*
 * One named detail entry whose value and type are plain nullable strings, not parsed into other
 * types.
 */
package com.jalravo.driverapp.api.model.request

data class ApiInvoiceDetailsField(
    val id: String?,
    val name: String?,
    val value: String?,
    val type: String?
)
