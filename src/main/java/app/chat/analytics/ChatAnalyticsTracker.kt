package app.chat.analytics

import app.analytics.AnalyticsTracker
import app.analytics.EventTimers
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.api.model.ApiEventPropertiesRequest
import com.jalravo.driverapp.feature.chat.ChatActions
import com.jalravo.driverapp.model.OrderIdentifier

class ChatAnalyticsTracker(
    private val trackingHelper: AnalyticsTracker,
    private val analyticsEventTracker: EventTimers,
    private val featureFlag: DevFlagStore,
) : ChatActions {
    private fun createRequest(): ApiEventPropertiesRequest = trackingHelper.eventProperties

    private fun ApiEventPropertiesRequest.applyOrderIdentifiers(
        orderIdentifier: OrderIdentifier,
    ) {
        orderId = orderIdentifier.id
        // With the flag off, orderDrnId is not set here and keeps whatever eventProperties already
        // held.
        if (featureFlag.isOrderDrnIdEnabled) {
            orderDrnId = orderIdentifier.drnId
        }
    }

    override fun onOpenHelp() {
        trackingHelper.eventDefaults(eventName = "RC-Chat Login Failed")
    }

    override fun onOpenPresets() {
        trackingHelper.eventDefaults(eventName = "RC-Chat Load Conversation Attempted")
    }

    override fun onRefresh() {
        trackingHelper.eventDefaults(eventName = "RC-Chat Login Attempted")
    }

    override fun onCallCustomer() {
        trackingHelper.eventDefaults(eventName = "RC-Chat Rider Tapped Call Customer Chat Error Unavailable")
    }

    override fun onShowDisclaimer() {
        trackingHelper.eventDefaults(eventName = "RC-Chat Rider Tapped Call Customer Icon")
    }

    override fun onDismissPresets() {
        trackingHelper.eventDefaults(eventName = "RC-Chat Load Conversation Succeeded")
    }

    override fun onScrollToBottom() {
        trackingHelper.eventDefaults(eventName = "RC-Chat Load Conversation Failed")
    }

    override fun onRetry() {
        trackingHelper.eventDefaults(eventName = "RC-Chat Rider Tapped Call Customer Chat Error Unknown")
    }
    override fun onClose() {
        trackingHelper.eventDefaults(eventName = "RC-Chat Login Succeeded")
    }

    override fun onShowCannedMessages() {
        // The stopped duration goes out as timeSpent. The key must match the one the timer was
        // started under.
        val timeSpent = analyticsEventTracker.stopTimer("RC-Chat Available")
        trackingHelper.eventDefaults(eventName = "RC-Chat Available", timeSpent = timeSpent)
    }

    override fun onHideKeyboard() {
        // Cancelling the same key drops the running timer, so no "RC-Chat Available" event or
        // duration is sent for it.
        analyticsEventTracker.cancelTimer(eventName = "RC-Chat Available")
    }

    override fun onCallCustomerFor(origin: String, orderIdentifier: OrderIdentifier) {
        createRequest()
            .apply {
                this.origin = origin
                applyOrderIdentifiers(orderIdentifier)
            }.let { trackingHelper.eventDefaults(eventName = "RC-Chat Rider Tapped Send Alert", eventProperties = it) }
    }

    override fun onOpenChatFor(origin: String, orderIdentifier: OrderIdentifier) {
        createRequest()
            .apply {
                this.origin = origin
                applyOrderIdentifiers(orderIdentifier)
            }.let {
                trackingHelper.eventDefaults(eventName = "RC-Chat Rider Tapped Complete The Order", eventProperties = it)
            }
    }

    /**
     * Unlike the other two order events, origin may be null here and is passed through unchanged.
     */
    override fun onContactSupportFor(origin: String?, orderIdentifier: OrderIdentifier) {
        createRequest()
            .apply {
                this.origin = origin
                applyOrderIdentifiers(orderIdentifier)
            }.let { trackingHelper.eventDefaults(eventName = "RC-Chat Rider Tapped Message Icon", eventProperties = it) }
    }

    /**
     * Length is passed as given and not derived from text, so a null text can still carry a
     * length.
     */
    override fun onSendCannedMessage(text: String?, id: String?, isCanned: Boolean, length: Int?) {
        createRequest()
            .apply {
                chatText = text
                chatTextId = id
                canned = isCanned
                this.length = length
            }.let { trackingHelper.eventDefaults(eventName = "RC-Chat Rider Message Sent", eventProperties = it) }
    }

    /**
     * Only text and id are set, so canned and length keep whatever eventProperties already held.
     */
    override fun onSendText(text: String?, id: String?) {
        createRequest()
            .apply {
                chatText = text
                chatTextId = id
            }.let { trackingHelper.eventDefaults(eventName = "RC-Chat Rider Message Selected", eventProperties = it) }
    }

    companion object
}
