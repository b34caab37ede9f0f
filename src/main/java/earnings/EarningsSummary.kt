/*
 * Pairs total earnings with an order count and a list of titled sub-totals.
 */
package earnings

data class EarningsSummary(
    val totalEarnings: EarningsAmount,
    val orderCount: Int,
    val totals: List<EarningsSummaryTotal>,
)
