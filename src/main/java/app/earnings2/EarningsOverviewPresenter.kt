/*
 * Turns the earnings loader's Lce stream into EarningsHomeState values and renders them on the
 * attached EarningsView. subscribeToSummary subscribes to loadDay, registers the subscription
 * through addToPauseDisposables and starts an analytics timer; each emission goes through
 * toViewState and then screen.render. toViewState also sends analytics, and on the full Loaded
 * path it sets the screen's action state from feature configuration before rendering. Feature
 * flags choose the card label, the invoice area and the balance card style. A terminal stream
 * error is thrown as UnrecoverableException, while Lce.Error values render a fullscreen error
 * state.
 */
package app.earnings2

import app.analytics.EarningsEvents
import app.earnings.EarningsLoader
import app.featureconfig.FeatureConfigurations
import app.ui.common.BasePresenter
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.exception.UnrecoverableException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.earnings.R
import com.jalravo.driverapp.feature.earnings.view.EarningsView
import com.jalravo.driverapp.model.Dac7Configuration
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.StringSpecification
import earnings.EarningsEntry
import earnings.EarningsScreenState
import kotlin.reflect.KProperty

class EarningsOverviewPresenter(
        private val interactor: EarningsLoader,
        private val simpleErrorBehaviour: SimpleErrorBehaviour,
        private val featureFlag: DevFlagStore,
        private val analyticsProvider: EarningsEvents,
        private val featureConfigurations: FeatureConfigurations
) : BasePresenter() {

    /**
     * The first read casts BasePresenter.view to EarningsView and caches it, so a view must be
     * attached before any screen call, and later reads return that first view.
     */
    val screen: EarningsView by ScreenDelegate(this)
    /**
     * A single lambda instance is reused because data class equality compares lambdas by
     * reference, so balance states built from equal data stay equal across emissions.
     */
    private val onBalanceTapAction = { onBalanceSummaryTapped() }

    /**
     * Maps Loading to LoadingState, Error to a fullscreen error, and Data either to DayDetails or
     * Loaded; the Error and Data branches also send analytics.
     */
    private fun toViewState(lce: Lce<EarningsScreenState>): EarningsHomeState {
        return when (lce) {
            is Lce.Loading -> EarningsHomeState.LoadingState
            is Lce.Error -> {
                // Ends the timer started in subscribeToSummary.
                analyticsProvider.stopEarningsOverviewTimer()
                EarningsHomeState.ErrorState(simpleErrorBehaviour.fullScreen(lce.throwable))
            }
            is Lce.Data -> {
                // Sent on every Data emission, so each reload logs another view.
                analyticsProvider.viewedEarningsOverview()
                val summary = lce.data.summary
                val date = lce.data.date
                val entries = lce.data.lastEntries
                val showMoreVisible = lce.data.isShowMoreVisible
                val invoice = lce.data.latestInvoice
                val currentDay = lce.data.currentSummaryTotal

                // Flag24 selects the label resource; other becomes null when totals is empty, so
                // the card never receives an empty list.
                val earningsViewModel = EarningsCard(
                        label = StringSpecification.Resource(
                                if (featureFlag.isFlag24()) {
                                    R.string.earnings_overview_summary_amount_acceptance_rate_on
                                } else {
                                    R.string.earnings_overview_summary_total
                                }),
                        amount = summary.totalEarnings,
                        orders = summary.orderCount.toString(),
                        other = summary.totals.takeIf { it.isNotEmpty() }
                )

                // With no invoice, no current day and no entries, only the day card is shown;
                // showBelmeMex is skipped on this path.
                if (invoice == null && currentDay == null && entries.isEmpty()) {
                    // DayDetails carries only the date and the card; showMoreVisible and
                    // previousActivity are dropped on this path.
                    return EarningsHomeState.DayDetails(date, earningsViewModel)
                }

                // Only entries of type DELIVERY are clickable; === is reliable here because enum
                // constants are singletons.
                val paymentItems: List<PaymentItem> = entries.map {
                    PaymentItem(
                            id = it.deliveryId,
                            title = it.title,
                            subtitle = it.subtitle,
                            amount = it.displayAmount,
                            formattedPaidCash = it.formattedPaidInCash,
                            collectedInCash = it.collectedInCash,
                            isClickable = it.entryType === EarningsEntry.EntryType.DELIVERY
                    )
                }

                // Flag93 takes precedence, so the history link is shown even when a latest invoice
                // exists; NoInvoices applies only when the flag is off and invoice is null.
                val invoicesSummary = when {
                    featureFlag.isFlag93() -> InvoicesSummary.InvoiceHistory(StringSpecification.Resource(R.string.earnings_overview_invoice_history))
                    invoice != null -> {
                        val title = StringSpecification.Text(invoice.title)
                        // A missing invoice subtitle becomes StringSpecification.Null rather than
                        // an empty text.
                        val subtitle = invoice.subtitle?.let { StringSpecification.Text(it) } ?: StringSpecification.Null
                        val amount = StringSpecification.Text(invoice.displayAmount)
                        InvoicesSummary.LatestInvoice(title, subtitle, amount)
                    }
                    else -> InvoicesSummary.NoInvoices
                }

                // A null currentDay still produces a summary, keeping the invoice area with
                // NoCurrentBalance.
                val overviewSummary: OverviewSummary =
                        if (currentDay != null) {
                            // The comparison is exact: an amount of 0.0 gives no tap action, while
                            // 0.01 or a negative amount keeps onBalanceTapAction.
                            val tapAction = if (currentDay.amount == 0.0) null else onBalanceTapAction
                            // Flag73 picks the titled balance with a subtitle; otherwise the card
                            // is a plain summary with the same amount and tap action.
                            OverviewSummary(if (featureFlag.isFlag73()) {
                                // A zero balance also hides the subtitle.
                                val subtitle = if (currentDay.amount == 0.0) {
                                    StringSpecification.Null
                                } else {
                                    StringSpecification.Resource(R.string.earnings_overview_current_balance_subtitle)
                                }
                                CurrentBalanceState.CurrentBalance(
                                        StringSpecification.Resource(R.string.earnings_overview_current_balance_title),
                                        subtitle,
                                        currentDay.amountText,
                                        tapAction)
                            } else {
                                CurrentBalanceState.CurrentSummary(
                                        StringSpecification.Resource(R.string.earnings_overview_current_summary),
                                        currentDay.amountText,
                                        tapAction)
                            }, invoicesSummary)
                        } else {
                            OverviewSummary(CurrentBalanceState.NoCurrentBalance, invoicesSummary)
                        }

                // Runs only on the Loaded path and before renderState calls render, so the action
                // state is set before the loaded content appears.
                showBelmeMex()

                EarningsHomeState.Loaded(earningsViewModel, date, paymentItems, showMoreVisible, overviewSummary, lce.data.previousActivity)
            }
        }
    }

    /**
     * Each emission produces exactly one render call.
     */
    private fun renderState(lce: Lce<EarningsScreenState>) {
        screen.render(toViewState(lce))
    }

    /**
     * Serves as the subscription's error handler, so any stream error surfaces as
     * UnrecoverableException.
     */
    private fun throwUnrecoverable(throwable: Throwable) {
        throw UnrecoverableException()
    }

    /**
     * The configuration is re-read on every call, and its two components destructure into the
     * enabled flag and the message.
     */
    private fun showBelmeMex() {
        val belmeMexConfiguration = featureConfigurations.belmeMexConfiguration
        // Falls back to Dac7Configuration.NoOp when either configuration level is null.
        val (enabled, message) = belmeMexConfiguration?.dac7Configuration ?: Dac7Configuration.NoOp

        screen.setActionEnabled(enabled, message)
    }

    /**
     * The balance card's tap handler; it only shows the loader.
     */
    private fun onBalanceSummaryTapped() {
        screen.showLoader()
    }

    /**
     * The dialog appears only when both title and message are present; if either is null, nothing
     * is shown.
     */
    fun showPaymentSuccess(paymentSuccessTitle: String?, paymentSuccessMessage: String?) {
        if (paymentSuccessTitle != null && paymentSuccessMessage != null) {
            screen.showMessageDialog(paymentSuccessTitle, paymentSuccessMessage)
        }
    }

    /**
     * Each call creates and registers a new subscription.
     */
    fun subscribeToSummary() {
        val disposablePoll = interactor.loadDay().subscribe(::renderState, ::throwUnrecoverable)
        addToPauseDisposables(disposablePoll)
        analyticsProvider.startEarningsOverviewTimer()
    }

    /**
     * Only switches the view back to content; no new load is started.
     */
    fun onRetry() = screen.showContent()

    /**
     * Logs the analytics event before hiding the loader.
     */
    fun onInvoicesClicked() {
        analyticsProvider.viewedTodayEarningsFromEarningsOverview()
        screen.hideLoader()
    }

    /**
     * Logs the see-more event, then shows the error state.
     */
    fun onInvoiceDetailsClicked() {
        analyticsProvider.viewedTodayEarningsFromSeeMore()
        screen.showErrorState()
    }

    /**
     * Logs the FAQ event, then hides the loader.
     */
    fun onPaymentHistoryClicked() {
        analyticsProvider.viewedFaqFromEarningsOverview()
        screen.hideLoader()
    }

    /**
     * Shows the empty state without sending an analytics event.
     */
    fun onHelpClicked() = screen.showEmptyState()

    // Resolves the presenter's attached view once, on first access.
    private class ScreenDelegate(presenter: BasePresenter) : BasePresenter.PresenterViewDelegate<EarningsView> {
        // Uses Kotlin's default synchronized lazy, with ScreenLookup as the initializer.
        private val lazyScreen = lazy(ScreenLookup(presenter))

        private val screen: EarningsView by lazyScreen

        // A function object, so it can be passed directly to lazy; the cast throws if the view is
        // absent or of another type.
        private class ScreenLookup(private val presenter: BasePresenter) : () -> EarningsView {
            override fun invoke() = presenter.view as EarningsView
        }

        // Ignores its arguments and always returns the view of the presenter passed to the
        // constructor.
        override operator fun getValue(presenter: BasePresenter, property: KProperty<*>): EarningsView {
            return screen
        }
    }
}
