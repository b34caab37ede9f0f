/*
 * Works out the survey state to show the rider by combining the on-call status flow with the
 * repository's survey state. The resulting pairs then pass through two chained flow stages, each
 * wrapping the downstream collector in an inner collector class. The first stage filters out
 * unwanted ready surveys, and the second hides the survey while the status is true.
 */
package app.zalbetia

import app.config.AppConfig
import app.survey.SurveyProvider
import app.survey.SurveyState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class SurveyStateProvider(
    private val surveysRepository: SurveyProvider,
    isRiderOnlineInteractor: OnCallStatusFlow,
    private val appEnvValues: AppConfig,
) : SurveyStateSource {
    private val riderOnlineInteractor = isRiderOnlineInteractor

    override fun observeSurveyState(): Flow<SurveyState> {
        // combine emits only after both sources have emitted, then again on each change to either
        // one, pairing the latest values.
        val combinedFlow = riderOnlineInteractor.observeOnCall()
            .combine(surveysRepository.surveyState) { isOnline, surveyState ->
                isOnline to surveyState
            }
        // The filter runs before the online check, so a dropped non-home survey produces no
        // emission at all, not SurveyNotPresent.
        return SurveyFilterFlow(combinedFlow)
            .run { SurveyStateFlow(this) }
    }

    // Drops ready surveys other than the configured home survey.
    private inner class SurveyFilterFlow(
        private val upstream: Flow<Pair<Boolean, SurveyState>>
    ) : Flow<Pair<Boolean, SurveyState>> {
        override suspend fun collect(collector: FlowCollector<Pair<Boolean, SurveyState>>) {
            upstream.collect(SurveyFilterCollector(collector))
        }

        private inner class SurveyFilterCollector(
            private val collector: FlowCollector<Pair<Boolean, SurveyState>>
        ) : FlowCollector<Pair<Boolean, SurveyState>> {

            override suspend fun emit(value: Pair<Boolean, SurveyState>) {
                when (val surveyState = value.second) {
                    SurveyState.SurveyNotPresent -> collector.emit(value)
                    is SurveyState.SurveyReady -> {
                        // Skipping emit leaves downstream on its previous value: if a home survey
                        // is replaced by another ready survey, the home survey stays shown.
                        if (surveyState.survey.id != appEnvValues.zalbetiaHomeSurveyId)
                            return
                        collector.emit(value)
                    }
                }
            }
        }
    }


    // Hides the survey while the rider is online.
    private inner class SurveyStateFlow(
        private val upstream: Flow<Pair<Boolean, SurveyState>>
    ) : Flow<SurveyState> {
        override suspend fun collect(collector: FlowCollector<SurveyState>) {
            upstream.collect(SurveyStateCollector(collector))
        }

        private inner class SurveyStateCollector(
            private val collector: FlowCollector<SurveyState>
        ) : FlowCollector<Pair<Boolean, SurveyState>> {
            override suspend fun emit(value: Pair<Boolean, SurveyState>) {
                val statusOnline = value.first
                val state = value.second

                // For example, (true, SurveyReady) becomes SurveyNotPresent, while (false,
                // SurveyReady) passes the ready state through unchanged.
                val result = when (statusOnline) {
                    true -> SurveyState.SurveyNotPresent
                    else -> state
                }
                collector.emit(result)
            }
        }

    }

}
