/*
 * Contract for observing survey state and form events, and for closing surveys.
 */
package app.survey

import kotlinx.coroutines.flow.Flow

public interface SurveyProvider {

    public val surveyState: Flow<SurveyState>

    public val events: Flow<FormEvent>

    public fun onSurveyClosed(id: String)
}
