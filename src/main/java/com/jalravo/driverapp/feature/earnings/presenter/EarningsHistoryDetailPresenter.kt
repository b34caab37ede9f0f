/*
 * Loads one history entry's detail (a history type, a page and an entry id) and renders it on the
 * detail screen. Loading, error and data states are mapped the same way as in the daily presenter.
 * Here the summary never has notes, and each item maps one-to-one with its id. Screen-open
 * analytics is passed straight to the tracker.
 */
package com.jalravo.driverapp.feature.earnings.presenter

import com.jalravo.driverapp.FeatureFlag
import app.analytics.EarningsEvents as AnalyticsTracker
import com.jalravo.driverapp.exception.UnrecoverableException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.earnings.R
import com.jalravo.driverapp.feature.earnings.domain.EarningsHistoryType
import com.jalravo.driverapp.feature.earnings.domain.EarningsInteractor
import com.jalravo.driverapp.feature.earnings.model.EarningsHistoryDetail
import com.jalravo.driverapp.feature.earnings.view.EarningsHistoryDetailScreen
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.view.DomainPresenter

class EarningsHistoryDetailPresenter(
        private val interactor: EarningsInteractor,
        private val simpleErrorBehaviour: SimpleErrorBehaviour,
        private val analyticsProvider: AnalyticsTracker,
        private val featureFlag: FeatureFlag) : DomainPresenter() {

    val screen: EarningsHistoryDetailScreen by screen()

    fun trackScreenOpened() = analyticsProvider.trackScreenOpened()

    /**
     * If the stream itself fails, UnrecoverableException is thrown; an Lce.Error item is shown as
     * a fullscreen failure instead. The subscription is disposed on pause.
     */
    fun loadHistoryDays(type: EarningsHistoryType, page: Int, historyDaysId: Long) {
        interactor.loadHistoryDays(type, page, historyDaysId)
                .subscribe({ screen.render(it.convert()) }, { throw UnrecoverableException() })
                .disposeOnPause()
    }

    /**
     * The flag only swaps the summary label resource.
     */
    private fun Lce<EarningsHistoryDetail>.convert(): HistoryDetailViewState =
            when (this) {
                is Lce.Loading -> HistoryDetailViewState.HistoryDetailLoading
                is Lce.Error -> HistoryDetailViewState.HistoryDetailFailed(simpleErrorBehaviour.toFullscreenError(throwable))
                is Lce.Data -> data.run {
                    val summaryTitleResId = if (featureFlag.isAcceptanceRateOn())
                        R.string.earnings_overview_summary_amount_acceptance_rate_on
                    else
                        R.string.earnings_overview_summary_total
                    // Here earnings is passed as the summary total as it stands, and amount is
                    // converted to a string. The notes slot is always null.
                    HistoryDetailViewState.HistoryDetailLoaded(
                        title,
                        DailySummary(StringSpecification.Resource(summaryTitleResId), earnings, amount.toString(), null),
                        items.map { HistoryItem(it.id, it.title, it.subtitle, it.value) }
                    )
                }
            }
}
