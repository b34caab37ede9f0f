package app.survey

public interface SurveyDisplayer {
    /**
     * Shows a survey given its ID.
     */
    public suspend fun displaySurvey(id: String): DisplayResult

    /**
     * Sealed, so a `when` over the result must handle both Displayed and Failed.
     */
    public sealed interface DisplayResult {
        /**
         * The survey has been displayed.
         */
        public data class Displayed(val surveyId: String) : DisplayResult

        /**
         * An error occurred while showing the survey.
         */
        public data class Failed(val ex: Exception) : DisplayResult
    }
}
