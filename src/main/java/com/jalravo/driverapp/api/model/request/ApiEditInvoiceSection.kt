/*
 * Groups invoice fields into a section with optional header and footer.
 */
package com.jalravo.driverapp.api.model.request

data class ApiEditInvoiceSection(
    val fields: List<ApiEditInvoiceField>?,
    val header: String?,
    val footer: String?
)
