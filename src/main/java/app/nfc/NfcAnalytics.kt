/*
 * Maps each NFC check-in tracking callback to a named analytics event sent through the injected
 * tracker. Callbacks that carry a detail, a tag id or a failure reason, first take the tracker's
 * event properties, set that one field and send them with the event; the others send the event
 * name alone.
 */
package app.nfc

import app.analytics.AnalyticsTracker
import app.analytics.eventProperties
import com.jalravo.driverapp.api.model.ApiEventPropertiesRequest
import tracking.NfcCheckInTracking

class NfcAnalytics(
    private val trackingHelper: AnalyticsTracker,
) : NfcCheckInTracking {
    /**
     * Event names exactly as passed to the tracker, so renaming one changes the event that gets
     * recorded.
     */
    private companion object {
        private const val NFC_ENABLED_CONFIRMED = "NFC Enabled Confirmed"
        private const val NFC_CHECK_IN_AT_RESTAURANT = "NFC Check In at Restaurant"
        private const val NFC_CHECK_IN_COLLECTED_ORDER = "NFC Check In Collected Order"
        private const val NFC_FAILURE = "NFC Failure"
        private const val NFC_CLICKED_OPEN_SETTINGS = "NFC Clicked Open Settings"
        private const val NFC_INCORRECT_TAG = "NFC Incorrect Tag"
    }

    override fun onNfcEnabled() {
        trackingHelper.trackEvent(NFC_ENABLED_CONFIRMED)
    }

    override fun trackCardScanned(tagId: String) {
        // Properties come from the tracker, and only card_id is filled in here before sending.
        val props: ApiEventPropertiesRequest = trackingHelper.eventProperties
        props.card_id = tagId
        trackingHelper.trackEvent(NFC_CHECK_IN_AT_RESTAURANT, props)
    }

    override fun trackCheckInSuccess() {
        trackingHelper.trackEvent(NFC_CHECK_IN_COLLECTED_ORDER)
    }

    override fun trackError(reason: String) {
        val props: ApiEventPropertiesRequest = trackingHelper.eventProperties
        props.check_in_fail_reason = reason
        trackingHelper.trackEvent(NFC_FAILURE, props)
    }

    /**
     * Recorded under the open-settings event name.
     */
    override fun trackErrorScreenOpened() {
        trackingHelper.trackEvent(NFC_CLICKED_OPEN_SETTINGS)
    }

    /**
     * A rejected tag is sent under the incorrect-tag event, with card_id set in the same way as a
     * scan.
     */
    override fun trackCardRejected(tagId: String) {
        val props: ApiEventPropertiesRequest = trackingHelper.eventProperties
        props.card_id = tagId
        trackingHelper.trackEvent(NFC_INCORRECT_TAG, props)
    }
}
