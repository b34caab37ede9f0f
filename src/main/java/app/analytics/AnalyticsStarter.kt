/*
 * Starts analytics by delegating to AnalyticsHelper.startAnalytics, which wires and initializes
 * the provider.
 */
package app.analytics

class AnalyticsStarter {
  fun start(analyticsHelper: AnalyticsHelper) {
    analyticsHelper.startAnalytics()
  }
}
