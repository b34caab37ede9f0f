/*
 * Home screen states: loading, full-screen error, a loaded overview with card, recent payments and
 * visibility flags, or a single day's card with its date.
 */
package app.earnings2

import com.jalravo.driverapp.model.ErrorDataFullscreen

sealed class EarningsHomeState {
  object LoadingState : EarningsHomeState()

  class ErrorState(
    val errorDataFullscreen: ErrorDataFullscreen,
  ) : EarningsHomeState()

  class Loaded(
    val earningsCard: EarningsCard,
    val date: String,
    val lastTransactions: List<PaymentItem>,
    val isShowMoreVisible: Boolean,
    val statementsViewModel: OverviewSummary,
    val showPreviousActivity: Boolean,
  ) : EarningsHomeState()

  class DayDetails(
    val date: String,
    val earningsCard: EarningsCard,
  ) : EarningsHomeState()
}
