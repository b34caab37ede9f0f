/*
 * Turns intercept data from the survey bridge into a SurveyState stream and exposes non-null form
 * events. Nothing arrives until start() runs: it attaches the form listener, registers the
 * intercept listener and launches collection in the injected scope. Each non-null intercept is
 * logged with its engagement id and replaces the state with SurveyReady. onSurveyClosed resets the
 * state to SurveyNotPresent.
 */
package app.survey

import com.zalbetia.digital.mobilesdk.MDCustomInterceptListenerData
import app.coroutines.AppServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.zalbetia.SurveyFormController
import app.zalbetia.SurveyInterceptBridge
import survey.tracking.SurveyEventLogger

class SurveyControllerImpl(
    private val surveysTracking: SurveyEventLogger,
    zalbetiaCustomInterceptListener: SurveyInterceptBridge,
    zalbetiaFormListener: SurveyFormController,
    private val scope: CoroutineScope,
) : SurveyProvider {
    private val interceptListener: SurveyInterceptBridge = zalbetiaCustomInterceptListener
    private val formListener: SurveyFormController = zalbetiaFormListener

    private val mutableState: MutableStateFlow<SurveyState> = MutableStateFlow(SurveyState.SurveyNotPresent)
    override val surveyState: Flow<SurveyState> = mutableState

    /**
     * Null form events are dropped, so collectors only receive real events.
     */
    override val events: Flow<FormEvent> = formListener.events.filterNotNull()

    private fun observeIntercepts() {
        interceptListener.registerInterceptListener()
        // Cancelling the previous collection stops a repeated start() from leaving two collectors
        // that both write the state.
        collectJob?.cancel()

        // flowOn moves only the upstream source and its filter onto AppServices.primaryService;
        // the onEach body runs in the dispatcher of scope.
        collectJob = interceptListener.surveyData
            .filterNotNull()
            .flowOn(AppServices.primaryService)
            .onEach { surveyData ->
                val engagementId = surveyData.getEngagementId()
                surveysTracking.onInterceptInvitationReceived(engagementId)
                mutableState.value = createSurveyState(surveyData)
            }
            .launchIn(scope)
    }

    private var collectJob: Job? = null

    private fun createSurveyState(surveyData: MDCustomInterceptListenerData): SurveyState {
        val engagementId = surveyData.getEngagementId()
        val survey = Survey(engagementId = engagementId)

        return SurveyState.SurveyReady(
            survey = survey,
        )
    }

    /**
     * The id is not checked, so any call clears the current survey.
     */
    override fun onSurveyClosed(id: String) {
        mutableState.value = SurveyState.SurveyNotPresent
    }

    private fun dismissForm() {
        formListener.attachListener()
    }

    fun start() {
        dismissForm()
        observeIntercepts()
    }
}
