/*
 * Sends WelreVia analytics events. Each tracked event starts from the tracker's event properties
 * with origin set to the shared ORIGIN text. Per-event fields are then filled in with apply before
 * the event goes to trackEventDefaults. The support-contact press is the exception: it goes to
 * ChatActions instead, with the same origin and the order.
 */
package tracking.cantreach

import app.analytics.AnalyticsTracker
import app.analytics.eventProperties
import com.jalravo.driverapp.api.model.ApiEventPropertiesRequest
import com.jalravo.driverapp.feature.chat.ChatActions
import com.jalravo.driverapp.model.OrderIdentifier
import lb.WelreViaTracking

class WelreViaTracker(
    private val trackingHelper: AnalyticsTracker,
    private val analyticsHelper: ChatActions
) : WelreViaTracking {

    private fun createRequest(): ApiEventPropertiesRequest {
        return trackingHelper.eventProperties.applyOrigin()
    }

    /**
     * apply changes the receiver and returns that same instance, so the origin is set on the
     * properties object the tracker supplied.
     */
    private fun ApiEventPropertiesRequest.applyOrigin(): ApiEventPropertiesRequest = apply {
        origin = ORIGIN
    }

    /**
     * This is not logged through trackingHelper. The ORIGIN text and the order are passed to
     * onContactSupportFor.
     */
    override fun onWelreViaPressed(orderIdentifier: OrderIdentifier) {
        analyticsHelper.onContactSupportFor(ORIGIN, orderIdentifier)
    }

    override fun trackBadCallNotificationViewed() {
        trackingHelper.trackEventDefaults("viewed_bad_call_notification", createRequest())
    }

    override fun trackReboundTakeOrderBackPressed(orderIdentifier: OrderIdentifier) {
        // Both the order id and the drnId from the identifier are recorded on this event.
        val eventProperties = createRequest().apply {
            this.orderId = orderIdentifier.id
            this.orderDrnId = orderIdentifier.drnId
        }
        trackingHelper.trackEventDefaults("Rebounds CRC Take Order Back pressed", eventProperties)
    }

    override fun trackCallCustomerTapped() {
        trackingHelper.trackEventDefaults("RC-Chat Rider Tapped Call Customer Icon", createRequest())
    }

    override fun trackBadCallPromptSelection(type: WelreViaTracking.BadCallPrompt) {
        val eventProperties = createRequest().apply {
            // The event records the prompt's value field, not its name.
            clicked_bad_call_prompt_selection = type.value
        }
        trackingHelper.trackEventDefaults("clicked_bad_call_prompt", eventProperties)
    }

    private companion object {
        /**
         * The apostrophe is the typographic U+2019 character, so this text is not equal to the
         * same words written with a plain apostrophe.
         */
        const val ORIGIN = "Can\u2019t Reach Customer"
    }
}
