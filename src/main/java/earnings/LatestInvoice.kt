/*
 * Describes an invoice line with a title, an optional subtitle, a display string and a numeric
 * amount.
 */
package earnings

class LatestInvoice(
    val title: String,
    val subtitle: String?,
    val displayAmount: String,
    val amount: Double,
)
