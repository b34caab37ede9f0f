/*
 * Renders the earnings overview screen from presenter states and passes the user's taps back to
 * the presenter or to other screens. render first hides the loader, the error view, the empty
 * group and the scroll content, then shows only what the current state needs. For a loaded state
 * it fills the summary card, then rebuilds the transactions, statements and previous-activity
 * containers by clearing each one and inflating title, divider and row layouts into it. onCreate
 * wires the bindings and the presenter before the first subscription, and payment success text
 * arrives as intent extras that are handed to the presenter.
 */
package com.jalravo.driverapp.feature.earnings.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import earnings.binding.ActivityEarningsBinding
import earnings.binding.EarningsActivityTitleBinding
import earnings.binding.EarningsBinding
import earnings.binding.EarningsDividerBinding
import earnings.binding.EarningsRowBinding
import earnings.binding.EarningsSeeMoreBinding
import earnings.binding.EarningsStatementsTitleBinding
import earnings.binding.EarningsSummaryCardBinding
import com.jalravo.driverapp.feature.earnings.R
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.model.resolve
import app.util.createAlertDialog
import com.jalravo.driverapp.AppNavigator.Companion.PAYMENT_SUCCESS_MESSAGE
import com.jalravo.driverapp.AppNavigator.Companion.PAYMENT_SUCCESS_TITLE
import app.earnings2.CurrentBalanceState
import app.earnings2.EarningsCard
import app.earnings2.EarningsHomeState
import app.earnings2.EarningsOverviewPresenter
import app.earnings2.InvoicesSummary
import app.earnings2.OverviewSummary
import app.earnings2.PaymentItem
import javax.inject.Inject
import app.support.SupportProvider
import app.ui.extensions.getThemeAttributeValue

class EarningsActivity : Hilt_EarningsActivity(), EarningsView {
    /**
     * With LazyThreadSafetyMode.NONE the lazy does no locking, so it is read only from main-thread
     * callbacks; the first read is the setContentView call in onCreate.
     */
    private val activityBinding: ActivityEarningsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEarningsBinding.inflate(layoutInflater)
    }

    /**
     * These lateinit bindings are assigned in onCreate, so a render that reaches them before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var earningsOverviewBinding: EarningsBinding
    private lateinit var earningsSummaryCardBinding: EarningsSummaryCardBinding
    /**
     * Looked up by id in onCreate; render hides it every time and shows it again only for the
     * DayDetails state.
     */
    private lateinit var earningsOverviewEmptyGroup: View
    @Inject
    lateinit var supportProvider: SupportProvider

    @Inject
    lateinit var presenter: EarningsOverviewPresenter

    /**
     * Clearing the container first stops repeated renders from stacking rows. It then adds a
     * title, a divider and one title-only row whose tap opens the history screen.
     */
    private fun showPreviousActivity() {
        earningsOverviewBinding.earningsPreviousActivityContainer.apply {
            isVisible = true
            removeAllViews()
            EarningsActivityTitleBinding.inflate(layoutInflater, this, true)
            EarningsDividerBinding.inflate(layoutInflater, this, true)
            EarningsRowBinding.inflate(layoutInflater, this, true).run {
                rowGenericTitle.text = getString(R.string.earnings_overview_previous_activity)
                rowGenericSubtitle.isVisible = false
                rowGenericValue.isVisible = false
                rowGenericDividerPadded.isVisible = false
                root.setOnClickListener {
                    EarningsHistoryActivity.start(this@EarningsActivity)
                }
            }

        }
    }

    /**
     * Builds the statements section in a fixed order: a title with a more-info link, a divider, an
     * optional balance row, an optional invoice row and a closing divider. render calls this only
     * when at least one of the two optional rows exists.
     */
    private fun renderSummaryRows(
        viewModel: OverviewSummary,
    ) {
        earningsOverviewBinding.earningsCurrentSummaryContainer.apply {
            isVisible = true
            removeAllViews()
            EarningsStatementsTitleBinding.inflate(layoutInflater, this, true).run {
                earningsStatementsMoreInfo.setOnClickListener { presenter.onPaymentHistoryClicked() }
            }
            EarningsDividerBinding.inflate(layoutInflater, this, true)

            when (val summary = viewModel.currentSummary) {
                is CurrentBalanceState.CurrentSummary -> {
                    EarningsRowBinding.inflate(layoutInflater, this, true).run {
                        rowGenericTitle.text = this@EarningsActivity.resolve(summary.title)
                        rowGenericSubtitle.isVisible = false
                        rowGenericValue.text = this@EarningsActivity.resolve(summary.amount)
                        // The divider depends on whether an invoice row follows. With NoInvoices
                        // the padded divider is hidden and the full divider ends the balance row.
                        // Otherwise the full divider is hidden and the padded one separates the
                        // balance row from the invoice row.
                        hideDividers(viewModel.invoicesSummaryUiModel, this)
                        summary.tapAction?.let { action -> root.setOnClickListener { action.invoke() } }
                    }
                }
                is CurrentBalanceState.CurrentBalance -> {
                    EarningsRowBinding.inflate(layoutInflater, this, true).run {
                        rowGenericTitle.text = this@EarningsActivity.resolve(summary.title)
                        // The subtitle shows only when a real string is present, and it takes the
                        // action text appearance.
                        if (summary.subtitle !is StringSpecification.Null) {
                            TextViewCompat.setTextAppearance(rowGenericSubtitle, R.style.UIKit_TextAppearance_Body_Medium_Action)
                            rowGenericSubtitle.text = this@EarningsActivity.resolve(summary.subtitle)
                            rowGenericSubtitle.isVisible = true
                        } else {
                            rowGenericSubtitle.isVisible = false
                        }
                        rowGenericValue.text = this@EarningsActivity.resolve(summary.amount)
                        hideDividers(viewModel.invoicesSummaryUiModel, this)
                        summary.tapAction?.let { action -> root.setOnClickListener { action.invoke() } }
                    }
                }
                // No balance row is added, so the invoice row, if any, sits right under the first
                // divider.
                CurrentBalanceState.NoCurrentBalance -> Unit
            }

            when (val invoicesSummary = viewModel.invoicesSummaryUiModel) {
                is InvoicesSummary.LatestInvoice -> {
                    EarningsRowBinding.inflate(layoutInflater, this, true).run {
                        rowGenericTitle.text = this@EarningsActivity.resolve(invoicesSummary.title)
                        rowGenericSubtitle.text = this@EarningsActivity.resolve(invoicesSummary.subtitle)
                        rowGenericValue.text = this@EarningsActivity.resolve(invoicesSummary.amount)
                        // Both dividers are hidden because the closing divider added after this
                        // block already ends the section.
                        rowGenericDividerPadded.isVisible = false
                        rowGenericDividerFull.isVisible = false
                    }
                }
                is InvoicesSummary.InvoiceHistory -> {
                    EarningsRowBinding.inflate(layoutInflater, this, true).run {
                        rowGenericTitle.text = this@EarningsActivity.resolve(invoicesSummary.invoiceHistory)
                        rowGenericSubtitle.isVisible = false
                        rowGenericValue.isVisible = false
                        rowGenericDividerPadded.isVisible = false
                        // The invoice-history row carries only a title, and its tap goes to the
                        // presenter's help handler.
                        root.setOnClickListener { presenter.onHelpClicked() }
                    }
                }
                InvoicesSummary.NoInvoices -> Unit
            }
            EarningsDividerBinding.inflate(layoutInflater, this, true)
        }
    }

    private fun bindSummaryCard(date: String, earningsCardViewModel: EarningsCard, enabled: Boolean) {
        // Sets the label, the total and the order count. The totals group shows only when other is
        // non-null. When enabled is true a tap opens invoices; otherwise the card is made neither
        // clickable nor focusable.
        earningsSummaryCardBinding.run {
            earningsTotalLabel.text = this@EarningsActivity.resolve(earningsCardViewModel.label)
            earningsTotal.text = earningsCardViewModel.amount.buildTotalLabelText()
            earningsOrders.text = earningsCardViewModel.orders

            // The let block returns Unit, which is not null, so the elvis branch runs only when
            // other itself is null.
            earningsCardViewModel.other?.let {
                earningsSummaryTotalsGroup.isVisible = true
                earningsSummaryTotals.text = it.buildTotalsText()
            } ?: run {
                earningsSummaryTotalsGroup.isVisible = false
            }
            if (enabled) {
                root.setOnClickListener { presenter.onInvoicesClicked() }
            } else {
                root.isClickable = false
                root.isFocusable = false
            }
            earningsTotal.setTextColor(getThemeAttributeValue(R.attr.textColorAction))
            earningsOrders.setTextColor(getThemeAttributeValue(R.attr.textColorAction))
        }
    }

    /**
     * Lays out a leading divider, one row per payment, a closing divider and, if requested, a
     * see-more row that asks the presenter for invoice details.
     */
    private fun renderTransactions(transactions: List<PaymentItem>, isShowMoreVisible: Boolean) {
        earningsOverviewBinding.earningsLastTransactionsContainer.apply {
            isVisible = true
            removeAllViews()
            EarningsDividerBinding.inflate(layoutInflater, this, true)

            // Every row is freshly inflated, so each tag starts from the layout's default
            // visibility and is only ever switched on here.
            transactions.forEachIndexed { index, transaction ->
                EarningsRowBinding.inflate(layoutInflater, this, true).run {
                    rowGenericTitle.text = transaction.title
                    rowGenericSubtitle.text = transaction.subtitle
                    rowGenericValue.text = transaction.amount

                    if (transaction.formattedPaidCash != StringSpecification.Null) {
                        rowGenericTag.run {
                            isVisible = true
                            label = context.resolve(transaction.formattedPaidCash)
                        }
                    }
                    if (transaction.collectedInCash) {
                        rowGenericTitleTag.run {
                            isVisible = true
                            label = ""
                        }
                    }

                    // Each row hides its full divider. The padded divider stays between rows and
                    // is dropped on the last one so the closing divider stands alone. For example,
                    // with three payments rows 0 and 1 keep it and row 2, the lastIndex, hides it.
                    rowGenericDividerFull.isVisible = false
                    if (transactions.lastIndex == index) {
                        rowGenericDividerPadded.isVisible = false
                    }
                    // A row can be tapped only when the payment has an id and is marked clickable;
                    // the smart cast then passes a non-null id to the detail screen. Other rows
                    // are disabled and their listener is cleared.
                    if (transaction.id != null && transaction.isClickable) {
                        root.isEnabled = true
                        root.setOnClickListener {
                            EarningsDeliveryDetailActivity.launch(this@EarningsActivity, transaction.id)
                        }
                    } else {
                        root.isEnabled = false
                        root.setOnClickListener(null)
                    }
                }
            }

            EarningsDividerBinding.inflate(layoutInflater, this, true)
            if (isShowMoreVisible) {
                EarningsSeeMoreBinding.inflate(layoutInflater, this, true).root.setOnClickListener {
                    presenter.onInvoiceDetailsClicked()
                }
            }
        }
    }

    /**
     * Keeps exactly one divider under a balance row: the full one when no invoice row follows, the
     * padded one when an invoice row follows.
     */
    private fun hideDividers(
        invoicesSummary: InvoicesSummary,
        earningRowBinding: EarningsRowBinding
    ) {
        if (invoicesSummary is InvoicesSummary.NoInvoices) earningRowBinding.rowGenericDividerPadded.isVisible =
            false else earningRowBinding.rowGenericDividerFull.isVisible =
            false
    }

    override fun showLoader() {
        EarningsCurrentSummaryActivity.launch(this)
    }

    /**
     * All four top-level views are hidden first, so only the views chosen for the current state
     * end up visible, even when the previous state differs.
     */
    override fun render(viewModel: EarningsHomeState) {
        activityBinding.loader.isVisible = false
        activityBinding.errorView.isVisible = false
        earningsOverviewEmptyGroup.isVisible = false
        activityBinding.scrollContent.run {
            isVisible = false
        }

        when (viewModel) {
            EarningsHomeState.LoadingState -> activityBinding.loader.isVisible = true
            is EarningsHomeState.ErrorState -> activityBinding.errorView.apply { isVisible = true }.bindErrorData(viewModel.errorDataFullscreen) {
                presenter.subscribeToSummary()
            }
            is EarningsHomeState.DayDetails -> {
                // Day details show only the summary card, which cannot be tapped (enabled is
                // false), along with the empty group. The transaction and statement containers are
                // left as they were.
                activityBinding.scrollContent.isVisible = true
                bindSummaryCard(
                    viewModel.date,
                    viewModel.earningsCard,
                    false
                )
                earningsOverviewEmptyGroup.isVisible = true
            }
            is EarningsHomeState.Loaded -> {
                activityBinding.scrollContent.isVisible = true
                // The card opens invoices only when there is at least one recent transaction.
                bindSummaryCard(viewModel.date, viewModel.earningsCard, !viewModel.lastTransactions.isNullOrEmpty())
                with(viewModel) {
                    if (lastTransactions.isEmpty()) {
                        earningsOverviewBinding.earningsLastTransactionsContainer.isVisible = false
                    } else {
                        renderTransactions(lastTransactions, isShowMoreVisible)
                    }

                    // The statements section is built when either the invoice summary or the
                    // current balance is present. When both are absent the container is hidden.
                    if (statementsViewModel.invoicesSummaryUiModel != InvoicesSummary.NoInvoices ||
                        statementsViewModel.currentSummary != CurrentBalanceState.NoCurrentBalance
                    ) {
                        renderSummaryRows(statementsViewModel)
                    } else {
                        earningsOverviewBinding.earningsCurrentSummaryContainer.isVisible = false
                    }
                    if (showPreviousActivity) {
                        showPreviousActivity()
                    } else {
                        earningsOverviewBinding.earningsPreviousActivityContainer.isVisible = false
                    }
                }
            }
        }
    }

    override fun hideLoader() {
        EarningsDailyActivity.launch(this)
    }

    /**
     * The OK button has an empty action, so tapping it only closes the dialog.
     */
    override fun showMessageDialog(titleText: String, messageText: String) {
        createAlertDialog {
            setTitle(titleText)
            setMessage(messageText)
            setIconResource(R.drawable.global_badge_thumbs_up)
            setButtonWithResource(android.R.string.ok) {}
        }.dialog
    }

    override fun showEmptyState() {
        navigator.openEmptyState(this)
    }

    /**
     * Order matters here. The content view and bindings must exist, and presenter.view must be
     * set, before subscribeToSummary, because the presenter may call render right away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(activityBinding.root)
        earningsOverviewBinding = EarningsBinding.bind(activityBinding.earningsOverview.root)
        earningsSummaryCardBinding = EarningsSummaryCardBinding.bind(earningsOverviewBinding.earningsSummaryCard.root)
        earningsOverviewEmptyGroup = activityBinding.root.findViewById(R.id.earnings_overview_empty_group)
        presenter.view = this
        setSupportActionBar(activityBinding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.earnings_overview_title)
        }
        activityBinding.toolbar.run {
            setNavigationOnClickListener {
                finish()
            }
        }

        presenter.subscribeToSummary()

        // Runs only on a fresh start. A recreated activity has a non-null bundle and does not pass
        // the same payment extras to the presenter a second time.
        if (savedInstanceState == null) {
            presenter.showPaymentSuccess(
                intent?.getStringExtra(PAYMENT_SUCCESS_TITLE),
                intent?.getStringExtra(PAYMENT_SUCCESS_MESSAGE)
            )
        }
    }

    /**
     * Reads the extras from the delivered intent, since onNewIntent does not replace what
     * getIntent returns. It also resubscribes so the screen shows current data.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        presenter.subscribeToSummary()
        presenter.showPaymentSuccess(
            intent.getStringExtra(PAYMENT_SUCCESS_TITLE),
            intent.getStringExtra(PAYMENT_SUCCESS_MESSAGE)
        )
    }

    override fun showErrorState() {
        supportProvider.openSupport(this)
    }

    override fun showContent() {
        navigator.openContent(this)
    }

    /**
     * The container's visibility follows enabled. The row shows only the given title, and its tap
     * calls the presenter's retry.
     */
    override fun setActionEnabled(enabled: Boolean, title: String) {
        earningsOverviewBinding.earningsBelmeMexContainer.isVisible = enabled
        earningsOverviewBinding.dac7ReportsRow.apply {
            rowGenericTitle.text = title
            rowGenericSubtitle.isVisible = false
            rowGenericValue.isVisible = false
            rowGenericDividerPadded.isVisible = false
            root.setOnClickListener { presenter.onRetry() }
        }
    }

    companion object Launcher {
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, EarningsActivity::class.java))
        }

        /**
         * Adds FLAG_ACTIVITY_CLEAR_TOP, so any activities above an existing EarningsActivity in
         * the task are removed. The payment title and message travel as extras for onCreate or
         * onNewIntent to read.
         */
        fun launchWithPaymentResult(activity: Activity, paymentSuccessTitle: String, paymentSuccessMessage: String) {
            val intent = Intent(activity, EarningsActivity::class.java)
            intent.putExtra(PAYMENT_SUCCESS_TITLE, paymentSuccessTitle)
            intent.putExtra(PAYMENT_SUCCESS_MESSAGE, paymentSuccessMessage)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        }
    }
}
