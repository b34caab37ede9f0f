/*
 * Holds one summary line as a title with a preformatted amount string.
 */
package earnings

data class EarningsSummaryTotal(
    val title: String,
    val amount: String,
)
