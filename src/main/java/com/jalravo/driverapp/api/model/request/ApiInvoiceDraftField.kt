/*
 * Pairs a field id with its value, and either one may be null.
 */
package com.jalravo.driverapp.api.model.request

data class ApiInvoiceDraftField(
    val id: String?,
    val value: String?
)
