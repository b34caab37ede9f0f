/*
 * Combines a total earnings amount with its entries and cash-out settings that may be null.
 */
package earnings

class EarningsDetails(
    val totalEarnings: EarningsAmount,
    val entries: List<EarningsEntry>,
    val cashOut: EarningsCashOut?
)
