/*
 * Groups a title, total earnings, summary totals and order count with the list of day rows.
 */
package earnings

data class EarningsHistoryDays(
    val title: String,
    val totalEarnings: EarningsAmount,
    val summaryTotals: List<EarningsSummaryTotal>,
    val orderCount: Int,
    val days: List<EarningsHistoryDay>,
)
