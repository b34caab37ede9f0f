/*
 * Pairs the current-balance card with the invoice area for one loaded screen.
 */
package app.earnings2

class OverviewSummary(
        val currentSummary: CurrentBalanceState,
        val invoicesSummaryUiModel: InvoicesSummary
)
