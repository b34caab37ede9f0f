/*
 * Wraps a nullable list of ApiInvoiceDraftField, so a null list and an empty list stay distinct
 * values.
 */
package com.jalravo.driverapp.api.model.request

data class ApiInvoiceDraftRequest(
    val fields: List<ApiInvoiceDraftField>?
)
