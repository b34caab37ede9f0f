/*
 * Shows the breakdown of one earnings history entry, identified by the period type, page and id
 * that start() puts into the launching intent. onCreate makes the activity the presenter's view,
 * reads those extras and asks the presenter to load the details. The presenter answers through
 * renderSummary, which first hides the loader, error view and list and then shows what the current
 * state needs. A loaded state builds a days adapter whose rows open EarningsDailyActivity.
 */
package com.jalravo.driverapp.feature.earnings.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import earnings.binding.ActivityHistoryDetailEarningsBinding
import app.earnings.EarningsPeriod
import app.earnings2.EarningsDetailState
import app.earnings2.EarningsHistoryDetailPresenter
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE

@AndroidEntryPoint
class EarningsHistoryDetailActivity : Hilt_EarningsHistoryDetailActivity(), EarningsView2 {

    companion object {

        private const val HISTORY_DAYS_TYPE = "HISTORY_DAYS_TYPE"
        private const val HISTORY_DAYS_PAGE = "HISTORY_DAYS_PAGE"
        private const val HISTORY_DAYS_ID = "HISTORY_DAYS_ID"

        /**
         * For example, start(activity, EarningsPeriod.MONTHLY, 2, 57L) stores "MONTHLY", 2 and 57,
         * which onCreate reads back as loadDetails(MONTHLY, 2, 57).
         */
        fun start(activity: Activity, type: EarningsPeriod, page: Int, historyDaysId: Long) {
            val intent = Intent(activity, EarningsHistoryDetailActivity::class.java)
            intent.putExtra(HISTORY_DAYS_TYPE, type.name)
            intent.putExtra(HISTORY_DAYS_PAGE, page)
            intent.putExtra(HISTORY_DAYS_ID, historyDaysId)
            activity.startActivity(intent)
        }
    }

    private val binding: ActivityHistoryDetailEarningsBinding by lazy(NONE) {
        ActivityHistoryDetailEarningsBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var presenter: EarningsHistoryDetailPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        presenter.view = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            // The title stays blank until a LoadedState sets the toolbar title.
            title = ""
        }
        binding.toolbar.setNavigationOnClickListener { finish() }


        // Missing extras fall back to WEEKLY, page 0 and id -1. A type string that is not an
        // EarningsPeriod name makes valueOf throw IllegalArgumentException.
        presenter.loadDetails(
            EarningsPeriod.valueOf(intent.getStringExtra(HISTORY_DAYS_TYPE) ?: EarningsPeriod.WEEKLY.name),
            intent.getIntExtra(HISTORY_DAYS_PAGE, 0),
            intent.getLongExtra(HISTORY_DAYS_ID, -1L)

        )

        presenter.onClose()
    }

    override fun renderSummary(viewModel: EarningsDetailState) {
        binding.apply {
            loader.isVisible = false
            errorView.isVisible = false
            recyclerView.isVisible = false
        }
        when (viewModel) {
            is EarningsDetailState.LoadingState -> {
                binding.loader.isVisible = true
            }
            is EarningsDetailState.ErrorState -> {
                binding.apply {
                    // Retry reads the same extras again and repeats the load with identical
                    // arguments.
                    errorView.bindErrorData(viewModel.errorDataFullscreen) {
                        presenter.loadDetails(
                            EarningsPeriod.valueOf(intent.getStringExtra(HISTORY_DAYS_TYPE) ?: EarningsPeriod.WEEKLY.name),
                            intent.getIntExtra(HISTORY_DAYS_PAGE, 0),
                            intent.getLongExtra(HISTORY_DAYS_ID, -1L)
                        )
                    }
                }
            }
            is EarningsDetailState.LoadedState -> {
                binding.recyclerView.isVisible = true
                binding.apply {
                    toolbar.title = viewModel.title
                    // A new adapter is built for each LoadedState. The click lambda names
                    // this@EarningsHistoryDetailActivity because a plain this inside binding.apply
                    // is the binding.
                    recyclerView.adapter = EarningsDaysAdapter(
                        card = viewModel.card,
                        days = viewModel.days,
                        onDayClick = { dayId -> EarningsDailyActivity.launch(this@EarningsHistoryDetailActivity, dayId) }
                    )
                }
            }
        }
    }
}
