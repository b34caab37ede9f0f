/*
 * Gathers the data for one earnings screen: the date, summary, recent entries and sessions, an
 * optional current total and invoice, two visibility flags and other entries.
 */
package earnings

class EarningsScreenState(
    val date: String,
    val summary: EarningsSummary,
    val lastEntries: List<EarningsEntry>,
    val sessions: List<EarningsSession>,
    val currentSummaryTotal: CurrentSummary?,
    val latestInvoice: LatestInvoice?,
    val previousActivity: Boolean,
    val isShowMoreVisible: Boolean,
    val other: List<EarningsEntry>
)
