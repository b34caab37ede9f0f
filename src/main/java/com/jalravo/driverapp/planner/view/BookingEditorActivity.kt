/*
 * Shows a zone's workdays as tabbed, swipeable pages and lets the user select and change slots,
 * with BookingEditorViewModel holding the state. The companion's factories build intents that
 * carry a zone, a Type and one of a slot id, slot DRN id, date or day index; onCreate reads them
 * on a fresh start and otherwise restores from the saved bundle. The view model's uiModel drives
 * render and its viewEvents drive handle, which builds the pager adapter, binds or resets the slot
 * options panel and opens zones. Page fragments read workdays and scroll events through this
 * activity's interface properties. Slot callbacks from the panel and the fragments go straight
 * back to the view model.
 */
package com.jalravo.driverapp.planner.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.LiveData
import androidx.viewpager.widget.ViewPager
import app.mvi.Event as ViewModelEvent
import app.planner.binding.BookingEditorBinding
import app.planner.state.BookingEditorViewModel
import app.planner.state.DayPickerState as BookingEditorUIModel
import app.planner.state.ScrollCommand
import app.planner.state.SlotAction
import app.positions.PositionLookup
import app.ui.common.observe
import app.util.DateTimeHelper
import app.util.VibrationPatterns
import app.util.vibrate2 as vibrate
import com.jalravo.driverapp.planner.R
import com.jalravo.driverapp.planner.model.Slot
import com.jalravo.driverapp.planner.model.SlotUpdate
import com.jalravo.driverapp.planner.model.Workdays
import com.jalravo.driverapp.planner.model.isBooked
import java.time.LocalDate
import javax.inject.Inject

class BookingEditorActivity :
    BookingEditorActivityBase(),
    BookingSheetController.BookingListener,
    BookingEditorPageFragment.SlotSelectionListener,
    BookingEditorPageFragment.WordaysLiveData {

    /**
     * Inflated on first access, which happens in onCreate on the main thread, so the lazy needs no
     * locking.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { BookingEditorBinding.inflate(layoutInflater) }
    private val viewModel: BookingEditorViewModel by viewModels()

    /**
     * Assigned near the end of onCreate; handle, onBackPressed and resetSlotOptionsPanel all use
     * it.
     */
    private lateinit var slotOptionsPanel: BookingSheetController
    /**
     * Assigned only when an UncappedZoneChanged event is handled, so that event must arrive before
     * renderSuccess runs.
     */
    private lateinit var pagerAdapter: WorkdayPagerAdapter

    @Inject
    lateinit var dateTimeUtils: DateTimeHelper

    /**
     * Extra keys; PARAM_TYPE decides which of the other extras onCreate reads.
     */
    companion object {
        private const val PARAM_ZONE = "PARAM_ZONE"
        private const val PARAM_DAY_INDEX = "PARAM_DAY_INDEX"
        private const val PARAM_SLOT = "PARAM_SLOT"
        private const val PARAM_SLOT_DRN_ID = "PARAM_SLOT_DRN_ID"
        private const val PARAM_DATE = "PARAM_DATE"
        private const val PARAM_TYPE = "PARAM_TYPE"

        enum class Type {
            ZONE, SLOT, DAY
        }

        fun createZoneIntent(context: Context, zoneCode: String, dayIndex: Int) = Intent(context, BookingEditorActivity::class.java).apply {
            putExtra(PARAM_ZONE, zoneCode)
            putExtra(PARAM_DAY_INDEX, dayIndex)
            putExtra(PARAM_TYPE, Type.ZONE)
        }
        /**
         * Both slot factories use Type.SLOT, and onCreate forwards slotId and slotDrnId together,
         * so the view model gets whichever one was set.
         */
        fun createSlotIntent(context: Context, zoneCode: String, slotId: Long) = Intent(context, BookingEditorActivity::class.java).apply {
            putExtra(PARAM_ZONE, zoneCode)
            putExtra(PARAM_SLOT, slotId)
            putExtra(PARAM_TYPE, Type.SLOT)
        }

        fun createSlotDrnIntent(context: Context, zoneCode: String, slotDrnId: String) = Intent(context, BookingEditorActivity::class.java).apply {
            putExtra(PARAM_ZONE, zoneCode)
            putExtra(PARAM_SLOT_DRN_ID, slotDrnId)
            putExtra(PARAM_TYPE, Type.SLOT)
        }

        /**
         * LocalDate is Serializable, so it is read back in onCreate with getSerializableExtra and
         * a cast.
         */
        fun createDayIntent(context: Context, zoneCode: String, date: LocalDate) = Intent(context, BookingEditorActivity::class.java).apply {
            putExtra(PARAM_ZONE, zoneCode)
            putExtra(PARAM_DATE, date)
            putExtra(PARAM_TYPE, Type.DAY)
        }
    }

    /**
     * Page fragments reach the view model's data only through these two properties.
     */
    override val workdaysLiveData: LiveData<Workdays>
        get() = viewModel.workdays

    override val eventsLiveData: LiveData<ViewModelEvent<ScrollCommand>>
        get() = viewModel.pageEvents

    private fun render(state: BookingEditorUIModel) {
        when (state) {
            is BookingEditorUIModel.Idle -> {
                binding.progressIndicator.isVisible = true
                binding.tabBar.isVisible = false
                binding.zoneChangeGroup.isVisible = false
                binding.errorView.isVisible = false
                binding.viewPager.isVisible = false
            }
            is BookingEditorUIModel.ErrorState -> {
                binding.errorView.isVisible = true
                binding.progressIndicator.isVisible = false
                binding.errorView.bindErrorData(state.error) {
                    viewModel.reload()
                }
            }
            is BookingEditorUIModel.DayPicker -> {
                binding.progressIndicator.isVisible = false
                binding.tabBar.isVisible = true
                binding.zoneChangeGroup.isVisible = true
                binding.errorView.isVisible = false
                binding.viewPager.isVisible = true
                renderSuccess(state)
            }
        }
    }

    private fun renderSuccess(success: BookingEditorUIModel.DayPicker) {
        // The pager first moves to page 0 so its current item is valid while the page list is
        // swapped, then jumps to dayIndex. For example, if it was on page 6 and the new list has 3
        // days with dayIndex 1, it goes to 0, rebuilds 3 pages, then moves to 1.
        binding.viewPager.currentItem = 0
        pagerAdapter.updatePages(success.zoneCode, success.daysToShow)
        binding.zoneName.text = success.zoneCode
        binding.viewPager.currentItem = success.dayIndex
    }

    private fun showBookingStatus(slot: Slot) {
        // A booked slot gives a double-tap vibration; any other slot gives a single tap.
        vibrate(if (slot.isBooked()) VibrationPatterns.doubleTap else VibrationPatterns.singleTap)
    }

    /**
     * A cleared slot is passed to trackSlotUpdate, while an updated slot goes to updateSlot.
     */
    override fun onSlotCleared(slotIndex: Int, changes: SlotUpdate) {
        viewModel.trackSlotUpdate(slotIndex, changes)
    }

    override fun onSlotUpdated(slotIndex: Int, changes: SlotUpdate) {
        viewModel.updateSlot(slotIndex, changes)
    }

    override fun onSlotSelected(slotIndex: Int) {
        viewModel.selectSlot(slotIndex)
    }

    private fun handle(viewModelEvent: ViewModelEvent<SlotAction>?) {
        viewModelEvent?.let {
            // Acts only when contentIfNotHandled returns content; a null event, or one that
            // returns null, does nothing.
            it.contentIfNotHandled?.let { slotAction ->
                when (slotAction) {
                    is SlotAction.UncappedZoneChanged -> {
                        val zone = intent.getStringExtra(PARAM_ZONE) ?: ""
                        // Each event replaces the whole adapter with an empty one, so the pages
                        // appear only after the next DayPicker state calls updatePages.
                        pagerAdapter = WorkdayPagerAdapter(
                            canWorkUncappedZone = slotAction.canWorkUncappedZone,
                            zone = zone,
                            fragmentManager = supportFragmentManager
                        )
                        binding.viewPager.adapter = pagerAdapter
                        // Tab titles come from the adapter's getPageTitle.
                        binding.tabBar.setupWithViewPager(binding.viewPager)
                    }
                    is SlotAction.ErrorReceived -> {
                        showErrorDialog(slotAction.errorDataMessage)
                    }
                    is SlotAction.ZoneSelected -> {
                        navigator.openZone(this, slotAction.zoneCode, false)
                    }
                    is SlotAction.SlotPositionSelected -> {
                        slotOptionsPanel.bind(slotAction.slotIndex, slotAction.slot)
                    }
                    is SlotAction.SlotSelected -> {
                        showBookingStatus(slotAction.slot)
                        // After a selection the panel's done button is hidden and the panel is
                        // collapsed.
                        resetSlotOptionsPanel()
                    }
                }
            }
        }
    }

    private fun resetSlotOptionsPanel() {
        slotOptionsPanel.hideDoneButton()
        slotOptionsPanel.collapse()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a non-null result from navigator.handleResult is passed on to changeZone.
        navigator.handleResult(requestCode, resultCode, data)?.let(viewModel::changeZone)
    }

    override fun onBackPressed() {
        // Back first collapses a visible slot sheet and closes the activity only when no sheet is
        // shown.
        if (slotOptionsPanel.isSheetVisible) {
            slotOptionsPanel.collapse()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            title = getString(R.string.planner_booking_title)
        }
        binding.toolbar.setNavigationOnClickListener { finish() }
        observe(viewModel.uiModel, ::render)
        observe(viewModel.viewEvents, ::handle)
        // Intent extras are read only on a fresh start; when the activity is recreated, state
        // comes from the bundle written in onSaveInstanceState.
        if (savedInstanceState == null) {
            // The cast has no null check, so the intent must come from one of the companion
            // factories.
            when(intent.getSerializableExtra(PARAM_TYPE) as Type) {
                Type.SLOT -> viewModel.openForSlot(
                    zoneCode = intent.getStringExtra(PARAM_ZONE) ?: "",
                    slotId = intent.getLongExtra(PARAM_SLOT, -1L),
                    slotDrnId = intent.getStringExtra(PARAM_SLOT_DRN_ID)
                )
                Type.DAY -> viewModel.openForDate(
                    zoneCode = intent.getStringExtra(PARAM_ZONE) ?: "",
                    date = intent.getSerializableExtra(PARAM_DATE) as LocalDate
                )
                // A missing day index falls back to the first day, 0.
                Type.ZONE -> viewModel.openForDayIndex(
                    zoneCode = intent.getStringExtra(PARAM_ZONE) ?: "",
                    dayIndex = intent.getIntExtra(PARAM_DAY_INDEX, 0)
                )
            }
        } else {
            viewModel.restoreFromBundle(savedInstanceState)
        }

        binding.zoneChange.setOnClickListener {
            viewModel.showLoading()
        }
        // The panel reports slot changes back through this activity's BookingListener methods.
        slotOptionsPanel = BookingSheetController(binding, applicationContext,dateTimeUtils, this)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Every page swipe or tab tap tells the view model which day is now shown.
            override fun onPageSelected(position: Int) {
                viewModel.selectDay(position)
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written after super so that restoreFromBundle can read the view model's state back on
        // recreation.
        viewModel.saveState(outState)
    }

    private class WorkdayPagerAdapter(
        private var workdayViewModels: List<WorkdayViewModel> = emptyList(),
        private val canWorkUncappedZone: Boolean,
        private var zone: String,
        fragmentManager: FragmentManager
    ) : FragmentStatePagerAdapter(fragmentManager, 1), PositionLookup {

        // Inactive days get a dimmed tab colour
        override fun lookupValue(position: Int): Int? {
            // Active days return null so the tab keeps its normal colour; inactive days use
            // R.color.white_alpha_50.
            return if (workdayViewModels[position].active)
                null
            else
                R.color.white_alpha_50
        }

        override fun getCount() = workdayViewModels.size

        /**
         * When the list shrinks, fragments whose dayIndex is now past the end return POSITION_NONE
         * and are removed. For example, going from 7 days to 5 removes dayIndex 5 and 6. The base
         * PagerAdapter returns POSITION_UNCHANGED, so the other fragments are kept as they are.
         */
        override fun getItemPosition(item: Any) =
            if (item is BookingEditorPageFragment && item.dayIndex >= workdayViewModels.size) {
                POSITION_NONE
            } else {
                super.getItemPosition(item)
            }

        override fun getItem(position: Int): BookingEditorPageFragment {
            // Each page fragment gets its index, the current zone and that day's number and name.
            return BookingEditorPageFragment.newInstance(
                dayIndex = position,
                zone = zone,
                dayNumber = workdayViewModels[position].dayNumber,
                dayName = workdayViewModels[position].dayName,
                canWorkUncappedZone = canWorkUncappedZone
            )
        }

        override fun getPageTitle(position: Int): String {
            return workdayViewModels[position].tabTitle
        }

        /**
         * pageTitles holds the full list of day models, not just titles; notifyDataSetChanged
         * makes the pager call getItemPosition for its current fragments.
         */
        fun updatePages(zone: String, pageTitles: List<WorkdayViewModel>) {
            this.zone = zone
            this.workdayViewModels = pageTitles
            notifyDataSetChanged()
        }
    }
}
