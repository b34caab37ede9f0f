/*
 * Describes one earnings line with a display string and a numeric amount, and both delivery ids
 * may be null. By default it has no cash text, is not collected in cash and has type DELIVERY.
 */
package earnings

import com.jalravo.driverapp.model.StringSpecification

class EarningsEntry(
    val deliveryId: Long?,
    val deliveryDrnId: String?,
    val title: String,
    val subtitle: String?,
    val displayAmount: String,
    val amount: Double,
    val formattedPaidInCash: StringSpecification = StringSpecification.Null,
    val collectedInCash: Boolean = false,
    val entryType: EntryType = EntryType.DELIVERY,
) {
    /**
     * Separates delivery entries, the default, from reward entries.
     */
    enum class EntryType { DELIVERY, REWARD }
}
