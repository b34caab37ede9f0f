/*
 * Shows a survey through the ZalbetiaDigital SDK and suspends until the outcome is known.
 * displaySurvey records the action, then races the repository events for that ID, mapped to
 * Displayed, against displayFlow, where an SDK error goes through reportError to be tracked,
 * logged and emitted as Failed.
 */
package app.survey

import com.zalbetia.digital.mobilesdk.MDExternalError
import com.zalbetia.digital.mobilesdk.MDInterceptActionType
import com.zalbetia.digital.mobilesdk.ZalbetiaDigital
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import logging.logMessage
import app.survey.SurveyDisplayer.DisplayResult
import survey.tracking.SurveyEventLogger

public class SurveyDisplayerImpl(
    private val surveysRepository: SurveyProvider,
    private val surveysTracking: SurveyEventLogger,
) : SurveyDisplayer {

    /**
     * The SDK trigger runs only when this flow is collected; awaitClose holds the producer open so
     * that a late error callback can still send.
     */
    private fun displayFlow(surveyId: String): Flow<DisplayResult.Failed> = callbackFlow {
        // Trigger survey display; only failures are emitted by this flow
        ZalbetiaDigital.customInterceptTrigger(surveyId, MDInterceptActionType.accepted) { err ->
            reportError(err)
        }

        awaitClose { channel.close() }
    }

    private fun ProducerScope<DisplayResult.Failed>.reportError(err: MDExternalError) {
        val errorMessage = "Couldn't display survey: ${err.getMessage()} ${err.getErrorCode()}"
        surveysTracking.reportSubmitFailure(errorMessage)
        logMessage { errorMessage }
        // trySend never suspends, so it can be called inside the SDK callback; once the flow has
        // been cancelled, the value is dropped.
        trySend(DisplayResult.Failed(ex = IllegalStateException(errorMessage)))
    }

    override suspend fun displaySurvey(surveyId: String): DisplayResult {
        surveysTracking.userPerformedInterceptAction(surveyId)
        surveysRepository.onSurveyClosed(surveyId)
        val display = surveysRepository.events.filter { it.id == surveyId }.map { DisplayResult.Displayed(surveyId = it.id) }

        // first() cancels both sources after one value arrives; if neither source emits, this call
        // suspends until its coroutine is cancelled.
        return merge(display, displayFlow(surveyId)).first()
    }
}
