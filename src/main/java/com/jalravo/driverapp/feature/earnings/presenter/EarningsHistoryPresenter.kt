/*
 * Pages through the earnings history list, either weekly or monthly. currentPage and historyType
 * are mutable state that loadHistory reads when it is called. resetToFirstPage and setHistoryType
 * reload from page 1, and loadNextPage moves one page forward. convert uses the requested page to
 * choose between first-page states (fullscreen loading, fullscreen error, total and type) and
 * next-page states (inline error, summary and items only).
 */
package com.jalravo.driverapp.feature.earnings.presenter

import app.analytics.EarningsEvents as AnalyticsTracker
import com.jalravo.driverapp.exception.UnrecoverableException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.earnings.domain.EarningsHistoryType
import com.jalravo.driverapp.feature.earnings.domain.EarningsInteractor
import com.jalravo.driverapp.feature.earnings.model.EarningsHistoryPage
import com.jalravo.driverapp.feature.earnings.view.EarningsHistoryScreen
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.view.DomainPresenter

class EarningsHistoryPresenter(
        private val interactor: EarningsInteractor,
        private val simpleErrorBehaviour: SimpleErrorBehaviour,
        private val analyticsProvider: AnalyticsTracker) : DomainPresenter() {

    val screen: EarningsHistoryScreen by screen()

    /**
     * The page starts at 0, so calling loadNextPage before any reset requests page 1, the same
     * page resetToFirstPage would load.
     */
    private var currentPage = 0

    private var historyType: EarningsHistoryType = EarningsHistoryType.WEEKLY

    fun resetToFirstPage() {
        currentPage = 1
        loadHistory()
    }

    fun loadNextPage() {
        currentPage += 1
        loadHistory()
    }

    /**
     * Setting the current type again does nothing and does not reload. A real change reloads page
     * 1, and switching to MONTHLY also records an analytics event after that load has started.
     */
    fun setHistoryType(newType: EarningsHistoryType) {
        if (historyType != newType) {
            historyType = newType
            resetToFirstPage()
            if (historyType == EarningsHistoryType.MONTHLY) {
                analyticsProvider.trackMonthlyHistory()
            }
        }
    }

    fun trackHistoryAction() = analyticsProvider.trackHistoryAction()

    private fun loadHistory() {
        // The page is copied here, so the results of this request are labelled with the page that
        // was asked for, even if currentPage moves on before they arrive.
        val page = currentPage
        interactor.loadHistory(historyType, page)
                .subscribe({ screen.render(it.convert(page)) }, { throw UnrecoverableException() })
                .disposeOnPause()
    }

    /**
     * Only page 1 counts as a first-page state: its loading flag is true, and its errors become
     * fullscreen errors. Errors on later pages are turned into inline error data.
     */
    private fun Lce<EarningsHistoryPage>.convert(page: Int): HistoryViewState =
            when (this) {
                is Lce.Loading -> HistoryViewState.HistoryLoading(page == 1)
                is Lce.Error ->
                    if (page == 1) HistoryViewState.HistoryFirstPageFailed(simpleErrorBehaviour.toFullscreenError(throwable))
                    else HistoryViewState.HistoryNextPageFailed(simpleErrorBehaviour.toErrorData(throwable))
                is Lce.Data -> data.run {
                    // Only the first page carries the total and the current historyType; later
                    // pages send just their summary and items.
                    if (page == 1) {
                        HistoryViewState.HistoryFirstPageLoaded(total, summary, items, historyType)
                    } else {
                        HistoryViewState.HistoryNextPageLoaded(summary, items)
                    }
                }
            }
}
