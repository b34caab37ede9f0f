/*
 * Contract for observing SurveyState updates, implemented here by SurveyStateProvider.
 */
package app.zalbetia

import app.survey.SurveyState
import kotlinx.coroutines.flow.Flow

interface SurveyStateSource {
    fun observeSurveyState(): Flow<SurveyState>
}
