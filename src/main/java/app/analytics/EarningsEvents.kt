/*
 * Declares earnings and previous-activity events, including a start, cancel and report sequence
 * for the earnings overview timer.
 */
package app.analytics

/**
 * The timer key equals the event name; AnalyticsHelper uses it to start, stop and cancel the
 * overview timer.
 */
internal const val TIMER_KEY_EARNINGS_OVERVIEW = "Viewed Earnings Overview"

interface EarningsEvents {
  fun stopEarningsOverviewTimer()
  fun viewedTodayEarningsFromSeeMore()
  fun changedActivityAggregationToMonthly()
  fun viewedOrderFeeComponents(orderIds: List<String>, orderDrnIds: List<String>)
  fun viewedEarningsOverview()
  fun viewedTodayEarningsFromEarningsOverview()
  fun startEarningsOverviewTimer()
  fun viewedFaqFromEarningsOverview()
  fun viewedCurrentBalance()
  fun viewedPreviousActivityDaily()
  fun viewedPreviousActivity()
}
