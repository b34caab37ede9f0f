/*
 * Shows the invoice history and forwards user actions to InvoiceListViewModel. onCreate inflates
 * the layout and wires the toolbar, retry button and list. It then observes the view model's state
 * and events. render switches between loader, empty view, error view and list, and hands loaded
 * items to the injected adapter. handleEvent turns one-shot events into navigation or a snackbar.
 * Taps, retries and scroll callbacks all go back to the view model through dispatch.
 */
package com.jalravo.driverapp.feature.invoices.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mvi.Event as ViewModelEvent
import com.jalravo.driverapp.feature.invoices.R
import app.earnings.invoice.InvoiceDetailsAction
import app.earnings.invoice.InvoiceListEvent
import com.jalravo.driverapp.feature.invoices.presenter.InvoiceListViewModel
import app.earnings.invoice.InvoiceListState as InvoicesHistoryUiModel
import com.jalravo.driverapp.ui.widget.DialogResult
import com.google.android.material.snackbar.Snackbar
import app.ui.common.observe
import databinding.InvoicesHistoryBinding
import app.invoice.InvoiceIdentifier
import javax.inject.Inject
import app.support.SupportProvider
import tooltip.NotificationUtils
import app.util.ConditionalDividerDecoration

class InvoicesHistoryActivity : InjectableInvoicesHistoryActivity() {

    @Inject
    lateinit var supportProvider: SupportProvider

    /**
     * Must be injected before onCreate reaches setupRecyclerView, which reads it.
     */
    @Inject
    lateinit var adapter: InvoicesAdapter

    companion object {
        fun launch(activity: Activity)
            = activity.startActivity(Intent(activity, InvoicesHistoryActivity::class.java))
    }

    private lateinit var invoiceHistoryEmptyView: View

    /**
     * Built on first use, which is setContentView in onCreate; no locking because activity
     * callbacks run on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        InvoicesHistoryBinding.inflate(layoutInflater)
    }

    /**
     * Activity-scoped, so the same view model and its state outlive a configuration change.
     */
    private val viewModel: InvoiceListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        invoiceHistoryEmptyView = findViewById(R.id.invoices_history_empty)

        setupToolbar()
        setupRecyclerView()
        // Observing comes last so render and handleEvent find the empty view, toolbar and adapter
        // ready.
        observe(viewModel.state(), ::render)
        observe(viewModel.events(), ::handleEvent)
    }

    private fun onSnackbarAction(result: DialogResult) = viewModel.dispatch(InvoiceDetailsAction.Retry)

    private fun handleEvent(viewModelEvent: ViewModelEvent<InvoiceListEvent>?) {
        // Acts only when getContentIfNotHandled yields content; a null event or one already
        // handled does nothing.
        viewModelEvent?.getContentIfNotHandled()?.let { event ->
            when (event) {
                is InvoiceListEvent.OpenInvoiceDetail -> InvoiceDetailsActivity.start(this, event.invoiceId)
                is InvoiceListEvent.Refresh -> supportProvider.openSupport(this)
                is InvoiceListEvent.Dismiss -> {
                    // Dismiss only shows the page-loading error string on the root view; the
                    // on-screen state stays as render left it.
                    Snackbar.make(findViewById(R.id.invoices_history_root), R.string.earnings_invoice_history_error_page_loading, Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            title = getString(R.string.earnings_invoice_history_title)
        }

        binding.toolbar.setNavigationOnClickListener { onBackClicked(it) }
        binding.retryButton.setOnClickListener { onErrorRetryClicked(it) }
    }

    private fun onBackClicked(view: View) = finish()
    private fun onErrorRetryClicked(view: View) = viewModel.dispatch(InvoiceDetailsAction.Retry)

    private fun render(uiModel: InvoicesHistoryUiModel) {
        // The when covers every state, and each branch sets the list, loader and empty view itself
        // rather than relying on the previous state.
        when (uiModel) {
            InvoicesHistoryUiModel.Loading -> {
                binding.errorView.isVisible = false
                binding.recyclerView.isVisible = false
                binding.loader.isVisible = true
                invoiceHistoryEmptyView.isVisible = false
            }
            InvoicesHistoryUiModel.Empty -> {
                binding.errorView.isVisible = false
                binding.recyclerView.isVisible = false
                binding.loader.isVisible = false
                invoiceHistoryEmptyView.isVisible = true
            }
            is InvoicesHistoryUiModel.Success -> {
                binding.errorView.isVisible = false
                binding.recyclerView.isVisible = true
                binding.loader.isVisible = false
                invoiceHistoryEmptyView.isVisible = false
                // submitList diffs the new items against the shown ones with the adapter's
                // callback, so unchanged rows stay put.
                adapter.submitList(uiModel.invoices)
            }
            is InvoicesHistoryUiModel.Error -> {
                // The error view gets onSnackbarAction, which dispatches Retry whatever result it
                // receives.
                binding.errorView.bindErrorData(uiModel.errorDataFullScreen, ::onSnackbarAction)
                binding.recyclerView.isVisible = false
                binding.loader.isVisible = false
                invoiceHistoryEmptyView.isVisible = false
            }
        }
    }

    private fun onPageRetry() = viewModel.dispatch(InvoiceDetailsAction.Share)
    private fun onLoadNextPage() = viewModel.dispatch(InvoiceDetailsAction.Back)
    private fun onInvoiceClicked(invoiceId: InvoiceIdentifier) = viewModel.dispatch(InvoiceDetailsAction.OnInvoiceTap(invoiceId))
    /**
     * Predicate for the divider decoration: true only for invoice rows, not header or loading
     * rows.
     */
    private fun isInvoiceHolder(holder: RecyclerView.ViewHolder) = holder is InvoiceViewHolder
    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager

        binding.recyclerView.adapter = adapter
        // If the drawable is missing, no divider is added and the list still works.
        ContextCompat.getDrawable(this, R.drawable.list_footer_divider)?.let {
            val dividerDecoration = ConditionalDividerDecoration(it, ::isInvoiceHolder)
            binding.recyclerView.addItemDecoration(dividerDecoration)
        }
        // Set before any list is submitted, so every bound row gets this callback rather than the
        // no-op default.
        adapter.clickListener = ::onInvoiceClicked

        // The scroll listener gets the layout manager plus the next-page and page-retry callbacks.
        binding.recyclerView.addOnScrollListener(NotificationUtils(layoutManager, ::onLoadNextPage, ::onPageRetry))
    }
}
