/*
 * One page of invoices, plus the number of the following page, which may be null.
 */
package app.invoice

data class InvoicesPage(
    val nextPage: Int?, val invoices: List<Invoice>
)
