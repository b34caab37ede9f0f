/*
 * Turns chat screen callbacks into analytics events, one fixed event name per callback, sent
 * through the tracker. The order-related and message callbacks first fill a property request with
 * the origin, order identifiers or message details. Order identifiers go through one helper, so
 * the drn id is attached only while isFlag59 is on. A separate timer store measures the "RC-Chat
 * Available" key: showing canned messages stops the timer and reports the seconds, while hiding
 * the keyboard cancels it without reporting.
 */
package app.chat.analytics

import app.analytics.AnalyticsTracker
import app.analytics.EventTimers
import app.analytics.eventProperties
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.api.model.ApiEventPropertiesRequest
import com.jalravo.driverapp.feature.chat.ChatActions
import com.jalravo.driverapp.model.OrderIdentifier

class ChatAnalyticsTracker(
    private val trackingHelper: AnalyticsTracker,
    private val analyticsEventTracker: EventTimers,
    private val featureFlag: DevFlagStore,
) : ChatActions {
    /**
     * Reads the tracker's eventProperties on each call; the callbacks below fill that request and
     * hand it back to the same tracker's trackEventDefaults.
     */
    private fun createRequest(): ApiEventPropertiesRequest = trackingHelper.eventProperties

    /**
     * The id is always written; the drn id is written only when isFlag59 returns true, so with the
     * flag off orderDrnId keeps whatever value the request already held.
     */
    private fun ApiEventPropertiesRequest.applyOrderIdentifiers(
        orderIdentifier: OrderIdentifier,
    ) {
        orderId = orderIdentifier.id
        if (featureFlag.isFlag59()) {
            orderDrnId = orderIdentifier.drnId
        }
    }

    /**
     * Each callback from here through onClose sends one fixed event name with only the tracker's
     * default properties, without timer or order data.
     */
    override fun onOpenHelp() {
        trackingHelper.trackEventDefaults(name = "RC-Chat Login Failed")
    }

    override fun onOpenPresets() {
        trackingHelper.trackEventDefaults(name = "RC-Chat Load Conversation Attempted")
    }

    override fun onRefresh() {
        trackingHelper.trackEventDefaults(name = "RC-Chat Login Attempted")
    }

    override fun onCallCustomer() {
        trackingHelper.trackEventDefaults(name = "RC-Chat Rider Tapped Call Customer Chat Error Unavailable")
    }

    override fun onShowDisclaimer() {
        trackingHelper.trackEventDefaults(name = "RC-Chat Rider Tapped Call Customer Icon")
    }

    override fun onDismissPresets() {
        trackingHelper.trackEventDefaults(name = "RC-Chat Load Conversation Succeeded")
    }

    override fun onScrollToBottom() {
        trackingHelper.trackEventDefaults(name = "RC-Chat Load Conversation Failed")
    }

    override fun onRetry() {
        trackingHelper.trackEventDefaults(name = "RC-Chat Rider Tapped Call Customer Chat Error Unknown")
    }
    override fun onClose() {
        trackingHelper.trackEventDefaults(name = "RC-Chat Login Succeeded")
    }

    override fun onShowCannedMessages() {
        // Stopping the timer ends the measurement and returns its value, which is passed as
        // timerSeconds on the event with the same key.
        val timeSpent = analyticsEventTracker.stopTimer("RC-Chat Available")
        trackingHelper.trackEventDefaults(name = "RC-Chat Available", timerSeconds = timeSpent)
    }

    override fun onHideKeyboard() {
        // Cancels rather than stops, so no duration is reported for this key.
        analyticsEventTracker.cancelTimer(key = "RC-Chat Available")
    }

    /**
     * Unlike the next two callbacks, origin may be null here, and it is written into the request
     * as received.
     */
    override fun onCallCustomerFor(origin: String?, orderIdentifier: OrderIdentifier) {
        createRequest()
            .apply {
                this.origin = origin
                applyOrderIdentifiers(orderIdentifier)
            }.let { trackingHelper.trackEventDefaults(name = "RC-Chat Rider Tapped Send Alert", properties = it) }
    }

    override fun onOpenChatFor(origin: String, orderIdentifier: OrderIdentifier) {
        createRequest()
            .apply {
                this.origin = origin
                applyOrderIdentifiers(orderIdentifier)
            }.let {
                trackingHelper.trackEventDefaults(name = "RC-Chat Rider Tapped Complete The Order", properties = it)
            }
    }

    override fun onContactSupportFor(origin: String, orderIdentifier: OrderIdentifier) {
        createRequest()
            .apply {
                this.origin = origin
                applyOrderIdentifiers(orderIdentifier)
            }.let { trackingHelper.trackEventDefaults(name = "RC-Chat Rider Tapped Message Icon", properties = it) }
    }

    /**
     * Length is passed as given and not derived from text.
     */
    override fun onSendCannedMessage(text: String?, id: String?, isCanned: Boolean, length: Int?) {
        // All four values are copied as received, so a null text, id or length reaches the event
        // as null.
        createRequest()
            .apply {
                chatText = text
                chatTextId = id
                this.isCanned = isCanned
                this.length = length
            }.let { trackingHelper.trackEventDefaults(name = "RC-Chat Rider Message Sent", properties = it) }
    }

    /**
     * Sets only text and id; isCanned and length keep whatever the request from createRequest
     * already holds.
     */
    override fun onSendText(text: String, id: String) {
        createRequest()
            .apply {
                chatText = text
                chatTextId = id
            }.let { trackingHelper.trackEventDefaults(name = "RC-Chat Rider Message Selected", properties = it) }
    }

    companion object
}
