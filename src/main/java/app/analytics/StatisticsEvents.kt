/*
 * Declares the single statistics-screen view event, which AnalyticsHelper sends through
 * trackSegmentEvent.
 */
package app.analytics

interface StatisticsEvents {
  fun viewedStatisticsEvent()
}
