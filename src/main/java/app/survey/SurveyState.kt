/*
 * Either no survey is present, or a Survey is ready.
 */
package app.survey

sealed class SurveyState {
    data object SurveyNotPresent : SurveyState()

    data class SurveyReady(
        val survey: Survey,
    ) : SurveyState()
}
