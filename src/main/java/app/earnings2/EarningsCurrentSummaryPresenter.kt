/*
 * Loads the current earnings summary and turns each loading, error or data emission into a state
 * for an EditableFieldView screen. showTitle sets the title and then starts loading, while
 * loadSummary can be called on its own to reload. Data becomes an EarningsCard plus entries and a
 * cash-out action whose shape depends on isFlag73() and the cashOut payload. Stream failures are
 * not rendered but end in an UnrecoverableException.
 */
package app.earnings2

import app.analytics.EarningsEvents
import app.earnings.EarningsLoader
import app.ui.common.BasePresenter
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.exception.UnrecoverableException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.earnings.R
import com.jalravo.driverapp.feature.earnings.view.EditableFieldView
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.StringSpecification
import earnings.EarningsDetails
import kotlin.reflect.KProperty

class EarningsCurrentSummaryPresenter(
  private val interactor: EarningsLoader,
  private val simpleErrorBehaviour: SimpleErrorBehaviour,
  private val featureFlag: DevFlagStore,
  private val analyticsProvider: EarningsEvents,
) : BasePresenter() {

  /**
   * Resolved through the delegate, so the view is first read only when screen is used.
   */
  val screen by CurrentSummaryScreenDelegate(this)

  fun showTitle() {
    // Resource ids are non-null Ints, so takeIf yields null only when isFlag73() is false, which
    // falls back to the overview title.
    screen.setTitle(StringSpecification.Resource(R.string.earnings_current_balance_title.takeIf { featureFlag.isFlag73() } ?: R.string.earnings_overview_current_summary))
    loadSummary()
  }

  fun loadSummary() {
    // Lce.Error emissions render a full-screen error; only a failure of the stream itself reaches
    // handleError.
    addToPauseDisposables(
      interactor.loadCurrentSummary()
        .subscribe(
          ::renderLce,
          ::handleError,
        ),
    )
  }

  fun trackCashOut() {
    analyticsProvider.viewedCurrentBalance()
  }

  private fun renderLce(lce: Lce<EarningsDetails>) {
    screen.render(lce.toState())
  }

  private fun Lce<EarningsDetails>.toState(): EarningsCurrentSummaryState {
    return when (this) {
      is Lce.Loading -> EarningsCurrentSummaryState.LoadingState
      is Lce.Error -> EarningsCurrentSummaryState.ErrorState(simpleErrorBehaviour.fullScreen(throwable))
      is Lce.Data -> {
        val earningsCard = EarningsCard(
          label = StringSpecification.Resource(
            R.string.earnings_overview_summary_amount_acceptance_rate_on.takeIf { featureFlag.isFlag24() }
              ?: R.string.earnings_overview_summary_total,
          ),
          amount = data.totalEarnings,
          orders = null,
          other = null,
        )
        val cashOut = data.cashOut
        // A false flag or a missing cashOut gives NoAction. Otherwise enable picks Enabled, whose
        // action calls setEditable with cashOut.editable, or Disabled. Both carry the message, or
        // StringSpecification.Null when there is none.
        val currentBalanceAction = if (featureFlag.isFlag73() && cashOut != null) {
          val message = cashOut.message?.let { StringSpecification.Text(it) } ?: StringSpecification.Null
          when {
            cashOut.enable -> CurrentBalanceAction.Enabled(message) {
              screen.setEditable(cashOut.editable)
            }

            else -> CurrentBalanceAction.Disabled(message)
          }
        } else {
          CurrentBalanceAction.NoAction
        }
        EarningsCurrentSummaryState.Content(
          card = earningsCard,
          entries = data.entries,
          cashOutButton = currentBalanceAction,
        )
      }
    }
  }

  private fun handleError(throwable: Throwable) {
    throw UnrecoverableException()
  }

  private class CurrentSummaryScreenDelegate(
    owner: BasePresenter,
  ) : BasePresenter.PresenterViewDelegate<EditableFieldView> {

    /**
     * Cast once on first access and then cached by lazy, so the view must already be an
     * EditableFieldView by then.
     */
    private val screenLazy by lazy { owner.view as EditableFieldView }

    override fun getValue(presenter: BasePresenter, property: KProperty<*>) = screenLazy
  }
}
