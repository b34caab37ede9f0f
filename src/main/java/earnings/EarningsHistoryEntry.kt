/*
 * Describes one history row tagged with a historyDaysId and a page number, holding both a display
 * amount and a numeric amount.
 */
package earnings

data class EarningsHistoryEntry(
    val historyDaysId: Long,
    val page: Int,
    val title: String,
    val subtitle: String?,
    val displayAmount: String,
    val amount: Double,
    val cashDisplayAmount: String?,
)
