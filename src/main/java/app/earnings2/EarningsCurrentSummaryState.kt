/*
 * Screen states for the current summary: loading, full-screen error, or content with card, entries
 * and the cash-out action.
 */
package app.earnings2

import com.jalravo.driverapp.model.ErrorDataFullscreen
import earnings.EarningsEntry

sealed class EarningsCurrentSummaryState {
  object LoadingState : EarningsCurrentSummaryState()

  class ErrorState(
    val errorDataFullscreen: ErrorDataFullscreen,
  ) : EarningsCurrentSummaryState()

  class Content(
    val card: EarningsCard,
    val entries: List<EarningsEntry>,
    val cashOutButton: CurrentBalanceAction,
  ) : EarningsCurrentSummaryState()
}
