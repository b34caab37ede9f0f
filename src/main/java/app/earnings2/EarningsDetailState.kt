/*
 * Defines the earnings detail screen's three render states: loading, a full-screen error, or a
 * title with a summary card and day rows.
 */
package app.earnings2

import com.jalravo.driverapp.model.ErrorDataFullscreen

sealed class EarningsDetailState {

  class LoadedState(val title: String, val card: EarningsCard, val days: List<DaySummary>) : EarningsDetailState()

  class ErrorState(val errorDataFullscreen: ErrorDataFullscreen) : EarningsDetailState()

  object LoadingState : EarningsDetailState()
}
