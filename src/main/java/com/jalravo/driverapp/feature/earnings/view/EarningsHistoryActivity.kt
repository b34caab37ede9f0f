/*
 * Shows past earnings in weekly and monthly tabs, driven by an injected EarningsHistoryPresenter
 * that pushes EarningsState values into renderSummary. onCreate makes the activity the presenter's
 * view, sets up the toolbar and tabs, and then asks for the first load. Tab changes go back to the
 * presenter through setPeriod. A Content state builds a new transactions adapter, later Entries
 * states append pages to it, and the adapter's load-more callback calls loadNextPage, so appending
 * depends on a Content state arriving first. Tapping a transaction opens
 * EarningsHistoryDetailActivity.
 */
package com.jalravo.driverapp.feature.earnings.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.jalravo.driverapp.feature.earnings.R
import dagger.hilt.android.AndroidEntryPoint
import earnings.binding.ActivityHistoryEarningsBinding
import app.earnings.EarningsPeriod
import app.earnings2.EarningsHistoryPresenter
import app.earnings2.EarningsState
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE

@AndroidEntryPoint
class EarningsHistoryActivity : Hilt_EarningsHistoryActivity(), EarningsSummaryView {

    @Inject
    lateinit var presenter: EarningsHistoryPresenter

    /**
     * Inflated on first access, which is the setContentView call in onCreate; NONE skips locking,
     * so it should only be touched from the main thread.
     */
    private val binding: ActivityHistoryEarningsBinding by lazy(NONE) {
        ActivityHistoryEarningsBinding.inflate(layoutInflater)
    }

    /**
     * Kept so that Entries states can append to the list the last Content state built; it stays
     * null until then.
     */
    private var adapter: EarningsTransactionsAdapter? = null

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, EarningsHistoryActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Assigned before reload() and onScreenVisible() so the activity is already the
        // presenter's view when those calls run.
        presenter.view = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.earnings_overview_previous_activity)
        }
        binding.toolbar.setNavigationOnClickListener { finish() }

        setupTabs()
        presenter.reload()
        presenter.onScreenVisible()
    }

    private fun setupTabs() {
        // The tab callback's value is turned into an index into this list, so the order here,
        // weekly then monthly, must match the label order passed to setTabs.
        val tabs = listOf(
            TypedLabel(EarningsPeriod.WEEKLY, getString(R.string.earnings_history_option_week)),
            TypedLabel(EarningsPeriod.MONTHLY, getString(R.string.earnings_history_option_month))
        )
        binding.earningsHistoryType.setupWithoutViewPager {
            presenter.setPeriod(tabs[it.toInt()].type)
        }
        binding.earningsHistoryType.setTabs(tabs.map { it.label }, 0)
    }

    override fun renderSummary(viewModel: EarningsState) {
        when (viewModel) {
            is EarningsState.Loading -> {
                // A full-screen load hides the list and the error view; otherwise only the loader
                // is shown and current content stays visible.
                if (viewModel.fullScreen) {
                    binding.apply {
                        errorView.isVisible = false
                        recyclerView.isVisible = false
                    }
                    binding.loader.isVisible = true

                } else {
                    binding.loader.isVisible = true
                }
            }
            is EarningsState.FullscreenError -> {
                binding.apply {
                    loader.isVisible = false
                    recyclerView.isVisible = false
                    errorView.isVisible = true
                    // Retry calls reload() again, the same call onCreate makes.
                    errorView.bindErrorData(viewModel.errorDataFullscreen) { presenter.reload() }
                }
            }
            is EarningsState.MessageError -> {
                showErrorDialog(viewModel.errorDataMessage)
            }
            is EarningsState.Content -> {
                binding.apply {
                    loader.isVisible = false
                    errorView.isVisible = false
                    recyclerView.isVisible = true
                }
                // Each Content state replaces the adapter, so entries appended to the previous one
                // are dropped. The click handler passes the type of this Content state to the
                // detail screen.
                adapter = EarningsTransactionsAdapter(
                    title = viewModel.title,
                    data = viewModel.entries,
                    canLoadMore = viewModel.canLoadMore,
                    onTransactionClick = { transaction ->
                        EarningsHistoryDetailActivity.start(this, viewModel.type, transaction.page, transaction.historyDaysId)
                    },
                    onLoadMore = {
                        presenter.loadNextPage()
                    }
                )
                binding.recyclerView.adapter = adapter
            }
            is EarningsState.Entries -> {
                binding.loader.isVisible = false
                // The safe calls do nothing if no Content state has created an adapter yet;
                // notifyDataSetChanged then redraws every row.
                adapter?.appendTransactions(viewModel.entries, viewModel.canLoadMore)
                adapter?.notifyDataSetChanged()
            }
        }
    }
}
