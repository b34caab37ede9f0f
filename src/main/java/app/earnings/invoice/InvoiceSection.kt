/*
 * Groups invoice form fields under an optional header and footer.
 */
package app.earnings.invoice

data class InvoiceSection(
        val header: String?,
        val footer: String?,
        val fields: List<InvoiceField2>
)
