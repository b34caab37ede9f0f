/*
 * Carries an invoice edit: an optional action and optional form sections.
 */
package com.jalravo.driverapp.api.model.request

data class ApiEditInvoice(
    val action: ApiEditInvoiceAction?,
    val sections: List<ApiEditInvoiceSection>?
)
