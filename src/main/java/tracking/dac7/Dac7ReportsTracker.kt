/*
 * Sends DAC7 tax-document screen events to analytics and tags each event with the rider's market
 * and, when one is given, the document id.
 */
package tracking.dac7

import app.analytics.AnalyticsTracker
import app.analytics.DocumentEvents
import app.analytics.eventProperties
import driver.storage.RiderInfoStore

class Dac7ReportsTracker(
    private val riderInfo: RiderInfoStore,
    private val trackingHelper: AnalyticsTracker,
) :
    DocumentEvents {
    /**
     * Properties start from trackingHelper.eventProperties. The document id is set only when it is
     * non-null, so screen-level events carry only the market.
     */
    private fun trackEvent(event: String, documentDrnId: String? = null) {
        trackingHelper.trackEvent(
            eventName = event,
            properties = trackingHelper.eventProperties.apply {
                this.drnMarket = riderInfo.rider.drnMarket
                documentDrnId?.let { this.taxDocumentDrnId = it }
            }
        )
    }

    override fun openDocument(documentDrnId: String) {
        trackEvent("DAC7 Reports Tax Document Item Tapped", documentDrnId)
    }

    override fun refreshDocument() {
        trackEvent("Viewed DAC7 Reports")
    }

    override fun closeDocument() {
        trackEvent("DAC7 Reports Page Error")

    }
}
