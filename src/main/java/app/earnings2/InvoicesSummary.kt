/*
 * The invoice area: a history link, the latest invoice's title, subtitle and amount, or nothing.
 */
package app.earnings2

import com.jalravo.driverapp.model.StringSpecification

sealed class InvoicesSummary {
    data class InvoiceHistory(val invoiceHistory: StringSpecification) : InvoicesSummary()

    /**
     * The subtitle is StringSpecification.Null when the invoice has none.
     */
    data class LatestInvoice(val title: StringSpecification,
                             val subtitle: StringSpecification,
                             val amount: StringSpecification) : InvoicesSummary()

    object NoInvoices : InvoicesSummary()
}
