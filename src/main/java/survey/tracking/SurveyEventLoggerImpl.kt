/*
 * Turns each survey callback into an AnalyticsTracker event with a fixed name and a map holding
 * one property built from the argument.
 */
package survey.tracking

import app.analytics.AnalyticsTracker

class SurveyEventLoggerImpl(
    private val trackingHelper: AnalyticsTracker,
) : SurveyEventLogger {

    /**
     * The caller's name is used as the property key, so the key changes from call to call. The
     * other methods use the fixed keys "surveyId" or "message".
     */
    override fun setCustomParameter(name: String, value: Any) {
        val properties = mapOf(
            name to value,
        )
        trackingHelper.trackEvent("Survey Service - Set custom parameter", additionalProperties = properties)
    }

    override fun userPerformedInterceptAction(surveyId: String) {
        val properties = mapOf(
            "surveyId" to surveyId,
        )
        trackingHelper.trackEvent(
            "Survey Service - User performed action on custom intercept invitation",
            additionalProperties = properties,
        )
    }

    override fun onInterceptInvitationReceived(surveyId: String) {
        val properties = mapOf(
            "surveyId" to surveyId,
        )
        trackingHelper.trackEvent(
            "Survey Service - Received available custom intercept invitation",
            additionalProperties = properties,
        )
    }

    /**
     * The failure events carry the text under "message". Their names lack the "Survey Service"
     * prefix that the invitation and action events use.
     */
    override fun reportSubmitFailure(message: String) {
        val properties = mapOf(
            "message" to message,
        )
        trackingHelper.trackEvent("Failed to submit user action", additionalProperties = properties)
    }

    override fun reportInitFailure(message: String) {
        val properties = mapOf(
            "message" to message,
        )
        trackingHelper.trackEvent("Failed to initialise ZalbetiaDigital", additionalProperties = properties)
    }
}
