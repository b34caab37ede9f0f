/*
 * Describes one invoice form field, its labels, value, type and requiredness, all nullable.
 */
package com.jalravo.driverapp.api.model.request

data class ApiEditInvoiceField(
    val id: String?,
    val name: String?,
    val helper: String?,
    val hint: String?,
    val value: String?,
    val type: String?,
    val required: Boolean?
)
