/*
 * Rows of the invoice list: an invoice entry, a loading row or a divider. Invoice entries keep
 * their id, an optional drnId and a plain CharSequence subtitle.
 */
package app.earnings.invoice

import com.jalravo.driverapp.model.StringSpecification

sealed class InvoiceListItem {
    data class Invoice(
            val id: Long,
            val drnId: String?,
            val title: StringSpecification,
            val subtitle: CharSequence,
            val totalAmount: StringSpecification
    ) : InvoiceListItem()

    object Loading : InvoiceListItem()

    object Divider : InvoiceListItem()
}
