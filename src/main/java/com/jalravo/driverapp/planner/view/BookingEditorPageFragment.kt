/*
 * Shows one day's page of the booking editor: a list of slots or surges, or one of three
 * empty-state messages, chosen by the day state that WorkdayViewModel emits. The day index, zone,
 * day labels and uncapped-zone flag arrive in the arguments bundle built by newInstance.
 * onViewCreated reads them and passes this page's day from the host activity's workdays into the
 * view model, whose state drives render. The host activity must supply the shared workdays and
 * scroll events through WordaysLiveData, and it may receive slot taps through
 * SlotSelectionListener.
 */
package com.jalravo.driverapp.planner.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.observe
import app.util.DateTimeHelper
import app.util.viewBindingBinder as viewBinding
import app.mvi.Event as ViewModelEvent
import com.jalravo.driverapp.planner.R
import app.planner.binding.SlotEmptyBinding as FragmentPageBookingEditorBinding
import com.jalravo.driverapp.planner.model.Workdays
import app.planner.state.DayState as BookingEditorPageUiModel
import app.planner.state.ScrollCommand
import app.planner.state.WorkdayViewModel
import javax.inject.Inject

class BookingEditorPageFragment : PlannerFragmentBase() {

    @Inject internal lateinit var dateTimeUtils: DateTimeHelper

    private val binding by viewBinding(FragmentPageBookingEditorBinding::bind)

    private val viewModel: WorkdayViewModel by viewModels()

    private lateinit var adapter: SlotListAdapter
    private lateinit var dayTitle: String

    /**
     * Read from the arguments on every access, so requireArguments throws if the fragment was
     * created without the bundle from newInstance.
     */
    val dayIndex: Int
        get() = requireArguments().getInt(EXTRA_DAY_INDEX)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observe(viewModel.getDayState(), ::render)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_page_booking_editor, container, false)
        // The layout manager is set at inflation, so the recycler already has one before render
        // attaches any adapter.
        view.findViewById<RecyclerView>(R.id.slot_recycler_view).layoutManager = LinearLayoutManager(view.context)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context
        val args = requireArguments()
        // dayTitle is built from the day number and day name, and it must be set before the
        // adapter below is created and before any Surges render, because both use it.
        dayTitle = context.getString(
            R.string.day_title,
            args.getString(EXTRA_DAY_NUMBER),
            args.getString(EXTRA_DAY_NAME)
        )
        // The zone is forwarded only when present; a missing key leaves the view model's zone
        // unchanged.
        args.getString(EXTRA_ZONE)?.let { viewModel.setZoneCode(it) }
        val canWorkUncappedZone = args.getBoolean(EXTRA_CAN_WORK_UNCAPPED)
        // Slot taps reach the host activity through a safe cast, so they are dropped when the
        // activity does not implement SlotSelectionListener.
        adapter = SlotListAdapter(dayTitle, canWorkUncappedZone, dateTimeUtils) { slotIndex ->
            (activity as? SlotSelectionListener)?.onSlotSelected(slotIndex)
        }
        // Unlike the safe cast above, this cast throws if the host activity does not implement
        // WordaysLiveData. The index check skips updates whose list is too short for this page;
        // for example, three days with dayIndex 5 are ignored.
        observe((activity as WordaysLiveData).workdaysLiveData) { workdays ->
            val days = workdays.days
            if (dayIndex < days.size) viewModel.setWorkday(days[dayIndex])
        }
        observe((activity as WordaysLiveData).eventsLiveData, ::handle)
    }

    private fun render(uiModel: BookingEditorPageUiModel) {
        // Each empty state hides the list and shows the empty group with its own icon, title and
        // text; the two list states do the reverse.
        when (uiModel) {
            is BookingEditorPageUiModel.UnreleasedOrEmptyDay -> {
                with(binding) {
                    slotRecyclerView.isGone = true
                    emptyGroup.isVisible = true
                    emptyIcon.setImageResource(R.drawable.planner_view_empty_state_booking_full)
                    emptyTitle.text = getString(R.string.booking_editor_empty_title)
                    emptyText.text = getString(
                        R.string.booking_editor_empty_text,
                        uiModel.zone, uiModel.day
                    )
                }
            }
            is BookingEditorPageUiModel.FreeLoginEmptyScreenForFPDRider -> {  // FPD
                with(binding) {
                    slotRecyclerView.isGone = true
                    emptyGroup.isVisible = true
                    emptyIcon.setImageResource(R.drawable.planner_view_empty_state_free_login)
                    emptyTitle.text = getString(R.string.bookings_editor_empty_state_free_login_title_fpd)
                    emptyText.text = requireContext().buildOpeningHoursText(
                        R.string.bookings_editor_empty_state_free_login_fpd_between,
                        R.string.bookings_editor_empty_state_free_login_fpd_until,
                        uiModel.startOpeningHour, uiModel.endOpeningHour
                    )
                }
            }
            is BookingEditorPageUiModel.FreeLoginEmptyScreenForHourlyRider -> {
                with(binding) {
                    slotRecyclerView.isGone = true
                    emptyGroup.isVisible = true
                    emptyIcon.setImageResource(R.drawable.planner_view_empty_state_unavailable)
                    emptyTitle.text = getString(
                        R.string.bookings_editor_empty_state_free_login_title_hourly
                    )
                    emptyText.text = getString(
                        R.string.bookings_editor_empty_state_free_login_hourly, uiModel.zone
                    )
                }
            }
            is BookingEditorPageUiModel.Slots -> {
                binding.slotRecyclerView.isVisible = true
                binding.emptyGroup.isGone = true
                // The one slot adapter is reattached only when another adapter, such as a surge
                // adapter, is currently set, and then it receives the new slots; Surges instead
                // builds a fresh adapter on every render.
                if (binding.slotRecyclerView.adapter != adapter)
                    binding.slotRecyclerView.adapter = adapter
                adapter.updateSlots(uiModel.slots)
            }
            is BookingEditorPageUiModel.Surges -> {
                binding.slotRecyclerView.isVisible = true
                binding.emptyGroup.isGone = true
                binding.slotRecyclerView.adapter = SurgeListAdapter(
                    uiModel.surges, dayTitle, uiModel.startOpeningHour, uiModel.endOpeningHour, dateTimeUtils
                )
            }
        }
    }

    private fun handle(event: ViewModelEvent<out ScrollCommand>?) {
        // Nothing happens when the event is null or its content comes back null.
        val command = event?.contentIfNotHandled ?: return
        // Every page receives the same events, so only the page whose dayIndex matches acts on
        // one. The target position is slotIndex plus one; for example, slot 0 scrolls to position
        // 1.
        if (command is ScrollCommand.ScrollToSlot && command.pageIndex == dayIndex)
            binding.slotRecyclerView.smoothScrollToPosition(command.slotIndex + 1)
    }

    interface SlotSelectionListener {
        fun onSlotSelected(slotIndex: Int)
    }

    interface WordaysLiveData {
        val workdaysLiveData: LiveData<Workdays>
        val eventsLiveData: LiveData<ViewModelEvent<ScrollCommand>>
    }

    /**
     * Keys for the arguments bundle that newInstance fills and that onViewCreated and dayIndex
     * read back.
     */
    companion object Factory {
        private const val EXTRA_DAY_INDEX = "EXTRA_DAY_INDEX"
        private const val EXTRA_ZONE = "EXTRA_ZONE"
        private const val EXTRA_DAY_NAME = "EXTRA_DAY_NAME"
        private const val EXTRA_DAY_NUMBER = "EXTRA_DAY_NUMBER"
        private const val EXTRA_CAN_WORK_UNCAPPED = "EXTRA_CAN_WORK_UNCAPPED"

        fun newInstance(
            dayIndex: Int,
            zone: String,
            dayNumber: String,
            dayName: String,
            canWorkUncappedZone: Boolean
        ): BookingEditorPageFragment {
            return BookingEditorPageFragment().apply {
                arguments = bundleOf(
                    EXTRA_DAY_INDEX to dayIndex,
                    EXTRA_ZONE to zone,
                    EXTRA_DAY_NUMBER to dayNumber,
                    EXTRA_DAY_NAME to dayName,
                    EXTRA_CAN_WORK_UNCAPPED to canWorkUncappedZone
                )
            }
        }
    }
}
