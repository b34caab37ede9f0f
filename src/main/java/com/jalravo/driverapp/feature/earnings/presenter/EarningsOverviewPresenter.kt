/*
 * Turns one day's earnings from the interactor into an EarningsOverviewState for the screen, and
 * forwards button taps to screen navigation, mostly after logging an analytics event. loadDay
 * subscribes to the interactor, and each Lce emission passes through convert before render. Stream
 * failures become UnrecoverableException, while Lce.Error is mapped by the error behaviour into an
 * Error state. Feature flags choose the summary title, the invoice section and the balance card
 * variant. A non-zero balance gets a click action that reloads the screen.
 */
package com.jalravo.driverapp.feature.earnings.presenter

import app.analytics.EarningsEvents as AnalyticsTracker
import com.jalravo.driverapp.exception.UnrecoverableException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.FeatureFlag
import com.jalravo.driverapp.feature.earnings.R
import com.jalravo.driverapp.feature.earnings.interactor.EarningsInteractor
import com.jalravo.driverapp.feature.earnings.model.DailyEarnings
import com.jalravo.driverapp.feature.earnings.view.EarningsScreen
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.view.DomainPresenter

class EarningsOverviewPresenter(
    private val interactor: EarningsInteractor,
    private val simpleErrorBehaviour: SimpleErrorBehaviour,
    private val featureFlag: FeatureFlag,
    private val analyticsProvider: AnalyticsTracker
) : DomainPresenter() {
    val screen by viewOf<EarningsScreen>()

    /**
     * One lambda instance, so every non-zero balance card built by convert carries the same reload
     * action; it reads screen only when invoked.
     */
    private val reloadAction = { screen.reload() }

    fun onPayoutClicked() {
        analyticsProvider.trackPayoutClicked()
        screen.showInvoices()
    }

    fun onWithdrawClicked() {
        analyticsProvider.trackWithdrawClicked()
        screen.showWithdraw()
    }

    fun onHelpClicked() {
        screen.showHelp()
    }

    /**
     * Opens the same screen as onPayoutClicked but records a different analytics event.
     */
    fun onInvoiceClicked() {
        analyticsProvider.trackInvoiceClicked()
        screen.showInvoices()
    }

    fun onStatementViewed() {
        analyticsProvider.trackStatementViewed()
    }

    fun showPaymentSuccess(paymentSuccessTitle: String?, paymentSuccessMessage: String?) {
        // Both texts are required; if either is null, nothing is shown.
        if (paymentSuccessTitle != null && paymentSuccessMessage != null) {
            screen.showPaymentSuccess(paymentSuccessTitle, paymentSuccessMessage)
        }
    }

    fun loadDay() {
        interactor.loadDay()
            .subscribe(::renderState) { throw UnrecoverableException() }
            .disposeOnPause()
    }

    private fun renderState(lce: Lce<DailyEarnings>) {
        screen.render(convert(lce))
    }

    private fun convert(lce: Lce<DailyEarnings>): EarningsOverviewState = when (lce) {
        is Lce.Loading -> EarningsOverviewState.Loading
        is Lce.Error -> EarningsOverviewState.Error(simpleErrorBehaviour.handle(lce.throwable))
        is Lce.Data ->
            with(lce.data) {
                // The acceptance-rate flag only changes which resource titles the summary; the
                // acceptance rate value is passed on either way.
                val headerTitle = if (featureFlag.isAcceptanceRateEnabled()) {
                    StringSpecification.Resource(
                        R.string.earnings_overview_summary_amount_acceptance_rate_on
                    )
                } else {
                    StringSpecification.Resource(
                        R.string.earnings_overview_summary_total
                    )
                }

                val dailySummary = DailySummary(
                    title = headerTitle,
                    totalEarnings = summary.totalEarnings,
                    earningPerMinute = summary.earningPerMinute.toString(),
                    acceptanceRate = summary.acceptanceRate.let {
                        it.ifEmpty {
                            null
                        }
                    }
                )

                // Copied into locals so that the null checks below smart-cast them to non-null.
                val message = invoiceInfo
                val balance = currentBalance
                // A day without invoice info, balance or deliveries only shows the summary
                if (message != null || balance != null || orders.isNotEmpty()) {
                    // Each order is copied field by field into a DeliveryItem, keeping list order;
                    // an empty list still yields Content when message or balance exists.
                    val deliveries = orders.map {
                        DeliveryItem(it.id, it.title, it.time, it.earnings, it.details)
                    }
                    // The history flag wins over invoice info: with it on, History is shown even
                    // when message is null; with it off, Info needs message, else the section is
                    // Hidden.
                    val invoice = when {
                        featureFlag.isInvoiceHistoryEnabled() ->
                            InvoiceSection.History(StringSpecification.Resource(R.string.earnings_overview_invoice_history))
                        message != null -> InvoiceSection.Info(
                            earningsPeriod = StringSpecification.Text(message.earningsPeriod),
                            totalIncome = message.totalIncome?.let { StringSpecification.Text(it) }
                                ?: StringSpecification.Null,
                            description = StringSpecification.Text(message.description)
                        )
                        else -> InvoiceSection.Hidden
                    }

                    // With no balance the card is BalanceCard.None, while the invoice section is
                    // still built on its own.
                    val balanceCard = balance?.let {
                        val balanceValue = it.formattedAmount
                        // Exact comparison with zero: an amount of 0.0 gets no click action and,
                        // in the Full card, no description, while an amount such as 12.5 gets
                        // both.
                        val balanceClickAction = if (it.amount != .0) {
                            reloadAction
                        } else {
                            null
                        }
                        // With the current-balance flag on, the Full card has a title, an optional
                        // subtitle and the value; otherwise Simple shows a summary title with the
                        // same amount and click action.
                        if (featureFlag.isCurrentBalanceEnabled()) {
                            BalanceCard.Full(
                                title = StringSpecification.Resource(
                                    R.string.earnings_overview_current_balance_title
                                ),
                                description = if (it.amount == .0) {
                                    StringSpecification.Null
                                } else {
                                    StringSpecification.Resource(R.string.earnings_overview_current_balance_subtitle)
                                },
                                balanceValue = balanceValue,
                                clickAction = balanceClickAction
                            )
                        } else {
                            BalanceCard.Simple(
                                title = StringSpecification.Resource(R.string.earnings_overview_current_summary),
                                amount = balanceValue,
                                clickAction = balanceClickAction
                            )
                        }
                    } ?: BalanceCard.None
                    // Worked hours, deliveries, tips and assured bonus pass through as they are;
                    // only the summary and the balance section are derived here.
                    EarningsOverviewState.Content(
                        dailySummary = dailySummary,
                        workedHours = workedHours,
                        deliveries = deliveries,
                        tips = tips,
                        balanceSection = BalanceSection(
                            card = balanceCard,
                            invoice = invoice
                        ),
                        assuredBonus = assuredBonus
                    )
                } else {
                    EarningsOverviewState.Message(workedHours, dailySummary)
                }
            }
    }
}
