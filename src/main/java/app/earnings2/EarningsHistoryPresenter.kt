/*
 * Drives a paged earnings history screen. reload, loadNextPage and setPeriod update the page and
 * period, then fetchHistory subscribes to the loader and maps each Lce emission to an
 * EarningsState for the screen. Page 1 replaces the whole screen with full-screen loading, error
 * or content, while later pages give appended entries or a dialog error. Each subscription is
 * registered through addToPauseDisposables from BasePresenter.
 */
package app.earnings2

import app.analytics.EarningsEvents
import app.earnings.EarningsLoader
import app.earnings.EarningsPeriod
import app.ui.common.BasePresenter
import com.jalravo.driverapp.exception.UnrecoverableException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.earnings.view.EarningsSummaryView
import com.jalravo.driverapp.model.Lce
import earnings.EarningsHistory
import javax.inject.Inject

class EarningsHistoryPresenter @Inject constructor(
    private val interactor: EarningsLoader,
    private val simpleErrorBehaviour: SimpleErrorBehaviour,
    private val analyticsProvider: EarningsEvents
) : BasePresenter() {

    /**
     * Starts at 0, so calling loadNextPage before any reload requests page 1 and gets the
     * full-screen states; reload resets it to 1.
     */
    private var page = 0
    private var period = EarningsPeriod.WEEKLY

    val screen by screen<EarningsSummaryView>()

    private fun fetchHistory() {
        interactor.loadHistory(period, page).subscribe(onPageResult(), onPageError()).addToPauseDisposables()
    }

    /**
     * Uses the page requested when the fetch started, not the current page when each result
     * arrives.
     */
    private fun onPageResult(): (result: Lce<EarningsHistory>) -> Unit {
        // For example, if loadNextPage moves page from 2 to 3 before page 2's items arrive, they
        // are still mapped as page 2 and appended.
        val requestedPage = page
        return { screen.renderSummary(it.toViewState(requestedPage)) }
    }

    /**
     * Only a failure of the stream itself lands here; errors delivered as Lce.Error items are
     * rendered instead.
     */
    private fun onPageError(): (Throwable) -> Unit = {
        throw UnrecoverableException()
    }

    // The first page is shown full screen, later pages are appended to the list
    private fun Lce<EarningsHistory>.toViewState(page: Int) = when (this) {
        is Lce.Loading -> EarningsState.Loading(page == 1)
        is Lce.Error -> {
            if (page == 1) EarningsState.FullscreenError(simpleErrorBehaviour.fullScreen(throwable))
            else EarningsState.MessageError(simpleErrorBehaviour.dialog(throwable))
        }
        is Lce.Data -> data.run {
            if (page == 1)
                EarningsState.Content(title, entries, canLoadMore, period)
            else
                EarningsState.Entries(entries, canLoadMore)
        }
    }

    fun reload() {
        page = 1
        fetchHistory()
    }

    fun loadNextPage() {
        // canLoadMore is only passed on to the screen; this method doesn't check it before asking
        // for another page.
        page++
        fetchHistory()
    }

    fun setPeriod(newType: EarningsPeriod) {
        // Choosing the current period again does nothing; a change restarts from page 1, and only
        // a switch to MONTHLY is reported to analytics, after the fetch starts.
        if (period != newType) {
            period = newType
            reload()

            if (period == EarningsPeriod.MONTHLY) {
                analyticsProvider.changedActivityAggregationToMonthly()
            }
        }
    }

    fun onScreenVisible() {
        analyticsProvider.viewedPreviousActivity()
    }
}
