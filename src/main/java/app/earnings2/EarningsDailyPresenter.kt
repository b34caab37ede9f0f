/*
 * Loads one day's earnings and maps each emission to EarningsContent for an EarningsScreen. Data
 * becomes a summary card and a list of sections: one per session group, then an extra section for
 * entries outside any session. Loading shows empty content, Lce errors show a full-screen error,
 * and a failing stream throws UnrecoverableException.
 */
package app.earnings2

import android.content.Context
import app.earnings.EarningsLoader
import app.ui.common.BasePresenter
import app.util.getPluralString
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.exception.UnrecoverableException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.earnings.R
import com.jalravo.driverapp.feature.earnings.view.EarningsScreen
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.StringSpecification
import earnings.EarningsEntry
import earnings.EarningsScreenState
import kotlin.reflect.KProperty

class EarningsDailyPresenter(
  private val interactor: EarningsLoader,
  private val simpleErrorBehaviour: SimpleErrorBehaviour,
  private val appContext: Context,
  private val featureFlag: DevFlagStore,
) : BasePresenter() {

  val screen by DailyScreenDelegate(this)

  /**
   * A null dayId is handed to the loader unchanged.
   */
  fun loadDay(dayId: String?) {
    addToPauseDisposables(
      interactor.loadDay(dayId)
        .subscribe(
          ::renderLce,
          ::handleError,
        ),
    )
  }

  private fun renderLce(lce: Lce<EarningsScreenState>) {
    screen.render(lce.toState())
  }

  private fun Lce<EarningsScreenState>.toState(): EarningsContent {
    return when (this) {
      is Lce.Loading -> EarningsContent.EmptyContent
      is Lce.Error -> EarningsContent.ErrorContent(simpleErrorBehaviour.fullScreen(throwable))
      is Lce.Data -> {
        // Unlike the current summary card, orders is always filled here, and an empty totals list
        // becomes null.
        val earningsCard = EarningsCard(
          label = StringSpecification.Resource(
            R.string.earnings_overview_summary_amount_acceptance_rate_on.takeIf { featureFlag.isFlag24() }
              ?: R.string.earnings_overview_summary_total,
          ),
          amount = data.summary.totalEarnings,
          orders = data.summary.orderCount.toString(),
          other = data.summary.totals.takeIf { it.isNotEmpty() },
        )
        // Each row's last flag is true only for DELIVERY entries; delivery items keep their
        // deliveryId.
        val sessions = data.sessions.map { group ->
          val items = group.deliveryItems.map { entry ->
            TransactionRow(entry.deliveryId, entry.title, entry.subtitle, entry.displayAmount, entry.collectedInCash, entry.entryType == EarningsEntry.EntryType.DELIVERY)
          }.toMutableList()
          // The attended session, if present, is appended after the delivery items with no id.
          group.attendedSession?.let {
            items += TransactionRow(null, it.title, it.subtitle, it.displayAmount, it.collectedInCash, it.entryType == EarningsEntry.EntryType.DELIVERY)
          }
          TransactionSection(
            title = group.title,
            subtitle = group.subtitle,
            transactions = items,
          )
        }.toMutableList()
        // The extra section goes after all session sections and only when other entries exist.
        // With 3 entries, the plural quantity and the format argument are both 3.
        if (data.other.isNotEmpty()) {
          val items = data.other.map { entry ->
            TransactionRow(null, entry.title, entry.subtitle, entry.displayAmount, entry.collectedInCash, entry.entryType == EarningsEntry.EntryType.DELIVERY)
          }
          val section = TransactionSection(
            appContext.getString(R.string.earnings_daily_another),
            appContext.getPluralString(R.plurals.earnings_daily_number_of_other_items, data.other.size, data.other.size),
            items,
          )
          sessions.add(section)
        }
        EarningsContent.DaySection(
          date = data.date,
          card = earningsCard,
          session = sessions,
        )
      }
    }
  }

  private fun handleError(throwable: Throwable) {
    throw UnrecoverableException()
  }

  private class DailyScreenDelegate(
    owner: BasePresenter,
  ) : BasePresenter.PresenterViewDelegate<EarningsScreen> {

    /**
     * Cast once on first access and cached, so the view must already be an EarningsScreen by then.
     */
    private val screenLazy by lazy { owner.view as EarningsScreen }

    override fun getValue(presenter: BasePresenter, property: KProperty<*>) = screenLazy
  }
}
