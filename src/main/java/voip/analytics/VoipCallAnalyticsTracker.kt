/*
 * Turns each VoIP call callback into an AnalyticsTracker event. Some callbacks also write a log
 * line tagged voip that carries the same attributes. The event properties hold a call origin's
 * analyticsValue, the full-screen-intent flag, a fallback reason, a mapped screen intent, warning
 * counts, or an exception's message and stack trace. Initialisation failures and quality warnings
 * go through the exception logger, and the other logged callbacks go through logMessage.
 */
package voip.analytics

import app.analytics.AnalyticsTracker
import app.call.state.CallQualityWarningData
import app.call.state.toCountMap
import logging2.logExceptionWithAttributes
import logging2.logMessage

class VoipCallAnalyticsTracker(private val analyticsTrackingHelper: AnalyticsTracker) : VoipCallAnalytics {

    override fun onInitialisationFailed(exception: Exception) {
        // The exception object goes to the logger, while the analytics event below gets only its
        // message.
        logExceptionWithAttributes(
            exception,
            "voip"
        ) {
            "voip_call_initialisation_error"
        }

        // A null message becomes an empty string, so the property value is never null.
        analyticsTrackingHelper.trackEvent(
            "voip_call_initialisation_error",
            additionalProperties = mapOf("exception_message" to (exception.message ?: ""))
        )
    }

    override fun onCallReceived(canUseFullScreenIntent: Boolean) {
        // One map feeds both the log and the event, so their attributes always match.
        val logParams = mapOf(
            "can_use_full_screen_intent" to canUseFullScreenIntent
        )
        logMessage(tag = "voip", attributes = logParams) {
            "voip_call_received"
        }

        analyticsTrackingHelper.trackEvent("voip_call_received", additionalProperties = logParams)
    }

    override fun onCallMissed(canUseFullScreenIntent: Boolean) {
        val logParams = mapOf(
            "can_use_full_screen_intent" to canUseFullScreenIntent
        )
        logMessage(tag = "voip", attributes = logParams) {
            "voip_call_missed"
        }

        analyticsTrackingHelper.trackEvent("voip_call_missed", additionalProperties = logParams)
    }

    /**
     * Start, connect, speakerphone, permission and success events are tracked but not logged.
     */
    override fun onCallStarting() {
        analyticsTrackingHelper.trackEvent("voip_call_starting")
    }

    override fun onCallConnected() {
        analyticsTrackingHelper.trackEvent("voip_call_connected")
    }

    override fun onAccepted(origin: VoipCallOrigin) {
        val logParams = mapOf("origin" to origin.analyticsValue)
        logMessage(tag = "voip", attributes = logParams) {
            "voip_call_accept"
        }

        analyticsTrackingHelper.trackEvent("voip_call_accept", additionalProperties = logParams)
    }

    override fun onDeclined(origin: VoipCallOrigin) {
        val logParams = mapOf("origin" to origin.analyticsValue)
        logMessage(tag = "voip", attributes = logParams) {
            "voip_call_decline"
        }

        analyticsTrackingHelper.trackEvent("voip_call_decline", additionalProperties = logParams)
    }

    override fun onFallbackToPhoneCall(reason: String) {
        val logParams = mapOf("reason" to reason)
        logMessage(tag = "voip", attributes = logParams) {
            "voip_call_fallback_to_phone_call"
        }

        analyticsTrackingHelper.trackEvent("voip_call_fallback_to_phone_call", additionalProperties = logParams)
    }

    override fun onScreenDisplayed(action: String) {
        // An unknown action gives an empty intent rather than an error; for example,
        // VOIP_ACTION_RESUME_CALL gives resume_call.
        val voipInternalIntent = action.voipActionToIntent()
        val logParams = mapOf("intent" to voipInternalIntent)
        logMessage(tag = "voip", attributes = logParams) {
            "voip_call_screen_displayed"
        }

        analyticsTrackingHelper.trackEvent("voip_call_screen_displayed", additionalProperties = logParams)
    }

    override fun onMicrophonePermissionDeclined(action: String) {
        // A receive or start action gives a more specific event name. Any other action, including
        // VOIP_ACTION_RESUME_CALL, falls back to the generic name.
        val event = when (action) {
            "VOIP_ACTION_RECEIVE_CALL" -> "voip_call_microphone_permission_declined_modal_displayed_when_receiving_call"
            "VOIP_ACTION_START_CALL" -> "voip_call_microphone_permission_declined_modal_displayed_when_initiating_call"
            else -> "voip_call_microphone_permission_declined_modal_displayed"
        }
        analyticsTrackingHelper.trackEvent(event)
    }

    override fun onSpeakerphoneToggled(enabled: Boolean) {
        analyticsTrackingHelper.trackEvent(
            "voip_call_speakerphone_clicked",
            additionalProperties = mapOf("enabled" to enabled)
        )
    }

    /**
     * The full stack trace goes into the event properties through exceptionParams, and nothing is
     * logged.
     */
    override fun onConnectFailure(exception: Exception) {
        analyticsTrackingHelper.trackEvent(
            "voip_call_connect_failure",
            additionalProperties = exceptionParams(exception)
        )
    }

    override fun onPermissionSettingsClicked() {
        analyticsTrackingHelper.trackEvent("voip_call_microphone_permission_declined_modal_clicked_settings")
    }

    override fun onInitialisationSucceeded() {
        analyticsTrackingHelper.trackEvent("voip_call_initialisation_success")
    }

    override fun onDisconnected(exception: Exception?) {
        val event = "voip_call_disconnected"
        // With no exception the event is sent bare; otherwise it carries the error message and
        // stack trace.
        if (exception == null) {
            analyticsTrackingHelper.trackEvent(event)
        } else {
            analyticsTrackingHelper.trackEvent(event, additionalProperties = exceptionParams(exception))
        }
    }

    override fun onHangUp(origin: VoipCallOrigin) {
        val logParams = mapOf("origin" to origin.analyticsValue)
        logMessage(tag = "voip", attributes = logParams) {
            "voip_call_hang_up"
        }

        analyticsTrackingHelper.trackEvent("voip_call_hang_up", additionalProperties = logParams)
    }

    override fun onEndedWithQualityWarnings(callQualityWarningData: CallQualityWarningData) {
        // The warning counts from toCountMap serve as both the log attributes and the event
        // properties.
        val logParams = callQualityWarningData.toCountMap()
        // This goes through the exception logger with only a tag and attributes, and no exception
        // object is passed.
        logExceptionWithAttributes(
            tag = "voip",
            attributes = logParams
        ) {
            "voip_call_ended_with_quality_warnings"
        }

        analyticsTrackingHelper.trackEvent("voip_call_ended_with_quality_warnings", additionalProperties = logParams)
    }

    override fun onCallCustomerWithVoip() {
        analyticsTrackingHelper.trackEvent("call_customer_with_voip_clicked")
    }

    /**
     * Maps the three known action strings to the short intent names used by the screen-displayed
     * event, and any other string maps to an empty string.
     */
    private fun String.voipActionToIntent(): String {
        return when (this) {
            "VOIP_ACTION_START_CALL" -> "start_call"
            "VOIP_ACTION_RECEIVE_CALL" -> "receive_call"
            "VOIP_ACTION_RESUME_CALL" -> "resume_call"
            else -> ""
        }
    }

    /**
     * Used by the connect-failure and disconnect events: the message, empty if it is null, plus
     * the whole stack trace as text.
     */
    private fun exceptionParams(exception: Exception) =
        mapOf(
            "error" to (exception.message ?: ""),
            "stacktrace" to exception.stackTraceToString()
        )
}
