/*
 * Drives the current-earnings summary screen. showScreen sets a title chosen by the
 * current-balance flag and then subscribes to the interactor's summary stream. Each Lce emission
 * is turned into a SummaryState and rendered, with feature flags deciding the amount label and
 * whether a summary item appears. The subscription is disposed on pause, so showScreen or
 * subscribeSummary has to run again when the screen returns.
 */
package com.jalravo.driverapp.feature.earnings.presenter

import com.jalravo.driverapp.FeatureFlag
import app.analytics.EarningsEvents as AnalyticsTracker
import com.jalravo.driverapp.exception.UnrecoverableException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.earnings.R
import com.jalravo.driverapp.feature.earnings.interactor.EarningsInteractor
import com.jalravo.driverapp.feature.earnings.model.EarningsSummary
import com.jalravo.driverapp.feature.earnings.view.EarningsCurrentSummaryScreen
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.view.DomainPresenter
import javax.inject.Inject

class EarningsCurrentSummaryPresenter @Inject constructor(
        private val interactor: EarningsInteractor,
        private val simpleErrorBehaviour: SimpleErrorBehaviour,
        private val featureFlag: FeatureFlag,
        private val analyticsProvider: AnalyticsTracker
) : DomainPresenter() {

    // Resolved lazily from the attached view on first access.
    val screen by screen<EarningsCurrentSummaryScreen>()

    fun trackScreenView() {
        analyticsProvider.trackScreenView()
    }

    fun showScreen() {
        screen.setTitle(StringSpecification.Resource(
            if (featureFlag.isCurrentBalanceEnabled) {
                R.string.earnings_current_balance_title
            } else {
                R.string.earnings_overview_current_summary
            }
        ))
        subscribeSummary()
    }

    /**
     * Loading and Error arrive as Lce values and are rendered as states; only a failure of the
     * stream itself reaches throwUnrecoverable.
     */
    fun subscribeSummary() = interactor.loadCurrentSummary()
            .subscribe(::renderSummary, ::throwUnrecoverable)
            .disposeOnPause()

    private fun renderSummary(lce: Lce<EarningsSummary>) {
        screen.render(lce.convert())
    }

    /**
     * Maps each Lce case to a screen state. Error goes through simpleErrorBehaviour to resolve
     * what to show. Data becomes a DailySummary with the flag-chosen label, the amount and two
     * empty slots, plus the subtitle as footer.
     */
    private fun Lce<EarningsSummary>.convert(): SummaryState {
        return when (this) {
            is Lce.Loading -> SummaryState.Loading
            is Lce.Error -> SummaryState.Error(simpleErrorBehaviour.resolve(throwable))
            is Lce.Data -> SummaryState.Loaded(
                    summary = DailySummary(
                            StringSpecification.Resource(
                                if (featureFlag.isAcceptanceRateOn) {
                                     R.string.earnings_overview_summary_amount_acceptance_rate_on
                                } else {
                                     R.string.earnings_overview_summary_total
                                }
                            ),
                            data.amount(),
                            null,
                            null
                    ),
                    footer = data.subtitle(),

                    summaryItem = (data.item()?.takeIf { featureFlag.isCurrentBalanceEnabled })?.let { item ->
                        val label = item.text()?.let(StringSpecification::Text) ?: StringSpecification.Null
                        // Reached only when an item exists and isCurrentBalanceEnabled is on;
                        // otherwise summaryItem is SummaryAction.None. For example, a clickable
                        // item with the flag off still yields None. Tapping a clickable item tells
                        // the screen to set its editable state to item.isEditable.
                        if (item.isClickable) {
                            SummaryAction.Clickable(label) { screen.setEditable(item.isEditable) }
                        } else {
                            SummaryAction.Static(label)
                        }
                    } ?: SummaryAction.None
            )
        }
    }

    /**
     * Any failure of the stream is rethrown as UnrecoverableException, whatever its type.
     */
    private fun throwUnrecoverable(throwable: Throwable) {
        throw UnrecoverableException()
    }
}
