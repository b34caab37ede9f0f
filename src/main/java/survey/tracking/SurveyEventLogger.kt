/*
 * Declares the survey analytics callbacks: custom parameters, intercept invitations and actions,
 * and submit and init failures.
 */
package survey.tracking

interface SurveyEventLogger {
    fun setCustomParameter(name: String, value: Any)

    fun userPerformedInterceptAction(surveyId: String)

    fun reportSubmitFailure(message: String)

    fun reportInitFailure(message: String)

    fun onInterceptInvitationReceived(surveyId: String)
}
