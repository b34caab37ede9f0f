/*
 * Shows a list of workdays from BookingOverviewViewModel in a RecyclerView and switches between a
 * loader, the list, an error view and an empty-state panel according to the UI model it renders.
 * User actions go to the view model: the toolbar help button, the empty-state button, and the
 * adapter's PlannerCallback calls. The view model answers with one-shot events, which handle turns
 * into navigation to retry, to support, or to BookingEditorActivity for a zone and day. Workdays
 * are fetched on every onResume, and the time between onStart and onStop is reported to the view
 * model.
 */
package com.jalravo.driverapp.planner.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.mvi.Event as ViewModelEvent
import com.jalravo.driverapp.model.ErrorDataFullscreen
import com.jalravo.driverapp.planner.R
import com.jalravo.driverapp.planner.model.Workdays
import app.planner.state.BookingOverviewUIModel
import app.planner.state.BookingOverviewViewModel
import app.planner.state.BookingOverviewViewModelEvent
import dagger.hilt.android.AndroidEntryPoint
import app.planner.binding.BookingOverviewBinding
import app.ui.common.observe
import javax.inject.Inject
import app.support.SupportProvider
import app.util.DateTimeHelper

@AndroidEntryPoint
class BookingOverviewActivity : BookingOverviewActivityBase(), PlannerCallback {

    @Inject lateinit var supportProvider: SupportProvider
    @Inject lateinit var bookingOverviewConverter: BookingOverviewConverter
    @Inject lateinit var dateTimeUtils: DateTimeHelper

    private lateinit var adapter: PlannerAdapter
    private val viewModel: BookingOverviewViewModel by viewModels()
    /**
     * The binding is inflated on first access, which is setContentView in onCreate.
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be touched from the main
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        BookingOverviewBinding.inflate(layoutInflater)
    }

    /**
     * Stays 0 until the first onStart, then marks the start of the current visible period.
     */
    private var startTimeMillis: Long = 0

    /**
     * Follows the same path as the empty-state statistics button: the view model's Retry event is
     * what opens the target, in handle.
     */
    override fun onStatsOpened() {
        viewModel.onRetry()
    }

    /**
     * The zone may be null; handle opens the editor only when a ShowDaySlots event arrives.
     */
    override fun onDaySelected(dayIndex: Int, zone: String?) {
        viewModel.selectSlot(dayIndex, zone)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // The navigation icon closes the screen directly, without going through the view model.
        binding.toolbar.setNavigationOnClickListener { finish() }

        // The help button goes through onNavigateBack, and it is the NavigateBack event in handle
        // that opens support.
        binding.helpButton.isVisible = !lazyFeatureFlag.isSupportHidden()
        binding.helpButton.setOnClickListener {
            viewModel.onNavigateBack()
        }

        adapter = PlannerAdapter(
            this,
            bookingOverviewConverter,
            dateTimeUtils,
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // Observation starts only after the adapter exists, because render calls into it.
        observe(viewModel.getUiModel(), ::render)
        observe(viewModel.getEvents(), ::handle)
    }

    override fun onResume() {
        super.onResume()
        // Fetching here reloads the list each time the activity returns to the foreground, for
        // example after the editor closes.
        viewModel.fetchWorkdays()
    }

    override fun onStart() {
        super.onStart()
        viewModel.flushAnalytics()
        // The timestamp is reset on each start, so each visible period is measured separately; a
        // start at 10000 and a stop at 25000 reports 15000 ms.
        startTimeMillis = System.currentTimeMillis()
    }

    override fun onStop() {
        val timeSpentDuration = System.currentTimeMillis() - startTimeMillis
        viewModel.trackTimeSpent(timeSpentDuration)
        super.onStop()
    }

    private fun handle(viewModelEvent: ViewModelEvent<BookingOverviewViewModelEvent>?) {
        // A null wrapper, or a null from getContentIfNotHandled, skips navigation entirely.
        viewModelEvent?.getContentIfNotHandled()?.let { event ->
            when (event) {
                is BookingOverviewViewModelEvent.Retry -> navigator.openRetry(this)
                is BookingOverviewViewModelEvent.NavigateBack -> supportProvider.openSupport(this)
                is BookingOverviewViewModelEvent.ShowDaySlots -> {
                    val intent = BookingEditorActivity.createZoneIntent(
                        context = this,
                        zoneCode = event.zoneCode,
                        dayIndex = event.dayIndex,
                    )
                    startActivity(intent)
                }
            }
        }
    }

    private fun render(model: BookingOverviewUIModel) {
        // Each state leaves exactly one of the four views visible; Empty maps to the loader.
        when (model) {
            is BookingOverviewUIModel.Overview -> {
                updateWorkdays(model.workdays)
                showContent()
            }
            is BookingOverviewUIModel.Empty -> {
                showLoadingState()
            }
            is BookingOverviewUIModel.ErrorState -> {
                showError(model.error)
            }
            is BookingOverviewUIModel.SlotReleaseInfo -> {
                showEmptyState(model.slotReleaseDate, model.slotReleaseTime)
            }
        }
    }

    private fun updateWorkdays(workdays: Workdays) {
        adapter.updateWorkdays(workdays)
        // The whole list is redrawn, since no row-level change information is available.
        adapter.notifyDataSetChanged()
    }

    private fun showContent() {
        binding.loader.isVisible = false
        binding.recyclerView.isVisible = true
        binding.errorView.isVisible = false
        binding.emptyStateContainer.isVisible = false
    }

    private fun showLoadingState() {
        binding.loader.isVisible = true
        binding.recyclerView.isVisible = false
        binding.errorView.isVisible = false
        binding.emptyStateContainer.isVisible = false
    }

    private fun showError(errorDataFullscreen: ErrorDataFullscreen) {
        binding.loader.isVisible = false
        binding.recyclerView.isVisible = false
        binding.errorView.isVisible = true
        binding.emptyStateContainer.isVisible = false
        // Retrying from the error view reloads through the same call as onResume.
        binding.errorView.bindErrorData(errorDataFullscreen) { viewModel.fetchWorkdays() }
    }

    private fun showEmptyState(slotReleaseDate: String, slotReleaseTime: String) {
        // The coming-soon variant is shown when support is hidden or statistics are off, so only
        // support visible with statistics on gives the statistics variant.
        val isComingSoon = lazyFeatureFlag.isSupportHidden() || !lazyFeatureFlag.isPlannerStatisticsEnabled()

        if (isComingSoon) {
            showComingSoonState(slotReleaseDate, slotReleaseTime)
        } else {
            showEmptyStateWithStatistics(slotReleaseDate, slotReleaseTime)
        }

        binding.loader.isVisible = false
        binding.recyclerView.isVisible = false
        binding.errorView.isVisible = false
        binding.emptyStateContainer.isVisible = true
    }

    private fun showEmptyStateWithStatistics(slotReleaseDate: String, slotReleaseTime: String) {
        binding.emptyTitle.text = getString(R.string.booking_overview_empty_title, slotReleaseDate)
        binding.emptyMessage.text = getString(R.string.booking_overview_empty_message, slotReleaseTime)

        binding.viewMyStatistics.isVisible = true
        binding.viewMyStatistics.setOnClickListener {
            viewModel.onRetry()
        }
    }

    private fun showComingSoonState(slotReleaseDate: String, slotReleaseTime: String) {
        binding.emptyTitle.text = getString(R.string.planner_empty_sessions_coming_soon)
        // Date and time are combined in one message here, whereas the statistics variant puts the
        // date in the title and the time in the message.
        binding.emptyMessage.text = getString(
            R.string.planner_empty_release_date,
            slotReleaseDate,
            slotReleaseTime
        )
        // Hiding the button keeps a listener from an earlier statistics render unreachable.
        binding.viewMyStatistics.isVisible = false
    }
}
