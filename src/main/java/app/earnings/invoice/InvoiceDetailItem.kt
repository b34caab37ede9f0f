/*
 * Row models for the payment summary: plain and bold label/value rows, and a PDF row whose tap
 * callback opens the document; each row carries the id of the field it came from.
 */
package app.earnings.invoice

sealed class InvoiceDetailItem {
    data class Text(
        val id: String,
        val name: String?,
        val value: String?
    ) : InvoiceDetailItem()

    data class Pdf(
        val id: String,
        val name: String?,
        val onPdfTap: () -> Unit
    ) : InvoiceDetailItem()

    data class BoldText(
        val id: String,
        val name: String?,
        val value: String?
    ) : InvoiceDetailItem()
}
