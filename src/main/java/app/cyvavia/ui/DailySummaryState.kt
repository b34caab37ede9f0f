package app.cyvavia.ui

/** Today's figures that the transit screen's summary shows, each already formatted for display. */
data class DailySummaryState(
    val delivered: String,
    val total: String,
    val rejected: String,
)
