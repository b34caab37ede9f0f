/*
 * Loads one page of earnings history days and sends each loading, error or data emission to the
 * view as an EarningsDetailState. loadDetails subscribes to the loader, and toViewState maps each
 * Lce case to a state, building the summary card and the day rows from the data.
 */
package app.earnings2

import app.analytics.EarningsEvents
import app.earnings.EarningsLoader
import app.earnings.EarningsPeriod
import app.ui.common.BasePresenter
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.exception.UnrecoverableException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.earnings.R
import com.jalravo.driverapp.feature.earnings.view.EarningsView2
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.StringSpecification
import earnings.EarningsHistoryDays

class EarningsHistoryDetailPresenter(
  private val interactor: EarningsLoader,
  private val simpleErrorBehaviour: SimpleErrorBehaviour,
  private val analyticsProvider: EarningsEvents,
  private val featureFlag: DevFlagStore
): BasePresenter() {

  val screen by screen<EarningsView2>()

  fun loadDetails(type: EarningsPeriod, page: Int, historyDaysId: Long) {
    // The subscription is registered through addToPauseDisposables. A stream error is never
    // rendered; it is rethrown as UnrecoverableException.
    addToPauseDisposables(interactor.loadHistoryDays(type, page, historyDaysId).subscribe({ lce -> screen.renderSummary(toViewState(lce)) }, {
      throw UnrecoverableException()
    }))
  }

  fun onClose() {
    analyticsProvider.viewedPreviousActivityDaily()
  }

  /**
   * A loader error that arrives as an Lce.Error value becomes a full-screen error state built by
   * simpleErrorBehaviour.
   */
  private fun toViewState(lce: Lce<EarningsHistoryDays>): EarningsDetailState = when (lce) {
    is Lce.Loading -> EarningsDetailState.LoadingState
    is Lce.Error -> EarningsDetailState.ErrorState(simpleErrorBehaviour.fullScreen(lce.throwable))
    is Lce.Data -> {
      // The card's title resource depends on flag 24: the acceptance-rate wording when it is on,
      // the plain total wording otherwise.
      val summaryTitle = StringSpecification.Resource(
        if (featureFlag.isFlag24()) R.string.earnings_overview_summary_amount_acceptance_rate_on
        else R.string.earnings_overview_summary_total
      )
      val historyDays = lce.data
      val summaryTotals = historyDays.summaryTotals
      // The order count is shown as text, and an empty summaryTotals list is passed as null rather
      // than as an empty list.
      val card = EarningsCard(
        summaryTitle,
        historyDays.totalEarnings,
        historyDays.orderCount.toString(),
        if (summaryTotals.isNotEmpty()) summaryTotals else null
      )
      val days = historyDays.days.map { day ->
        DaySummary(day.dayId, day.title, day.subtitle, day.amount, day.cashDisplayAmount)
      }
      EarningsDetailState.LoadedState(historyDays.title, card, days)
    }
  }
}
