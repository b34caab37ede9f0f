/*
 * Describes one day row keyed by a string dayId with preformatted amounts, and the cash amount may
 * be null.
 */
package earnings

data class EarningsHistoryDay(
    val dayId: String,
    val title: String,
    val subtitle: String,
    val amount: String,
    val cashDisplayAmount: String?,
)
