/*
 * Holds the state behind a day-by-day slot picker for one zone: it loads the zone's workdays,
 * tracks which day is shown and sends slot changes to the interactor. Each entry point
 * (openForDate, openForDayIndex, openForSlot, changeZone, reload, restoreFromBundle) sets the
 * zone. It then calls fetchWorkdays with a callback that picks the day index and calls
 * publishWorkdays, which emits a DayPicker state and stores the raw workdays. Later calls such as
 * selectSlot and updateSlot read those stored workdays together with dayIndex, so they act only
 * after a fetch has succeeded. One-shot actions go out as wrapped events on viewEvents and
 * pageEvents, and analytics calls follow selections, day changes and slot edits.
 */
package app.planner.state

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.mvi.BaseViewModel
import app.mvi.Event as ViewModelEvent
import app.util.DateTimeHelper
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.exception.behaviour.UpdateSlotErrorBehaviour
import com.jalravo.driverapp.planner.model.Slot
import com.jalravo.driverapp.planner.model.SlotUpdate
import com.jalravo.driverapp.planner.model.Workdays
import com.jalravo.driverapp.planner.model.editSlot
import com.jalravo.driverapp.planner.view.WorkdayMapper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import app.planner.AnalyticsPlannerProvider
import app.planner.BookingInteractor
import java.time.LocalDate

class BookingEditorViewModel(
    private val featureFlag: DevFlagStore,
    private val viewModelConverter: WorkdayMapper,
    private val bookingInteractor: BookingInteractor,
    private val errorBehaviour: SimpleErrorBehaviour,
    private val slotErrorBehaviour: UpdateSlotErrorBehaviour,
    private val analyticsProvider: AnalyticsPlannerProvider,
    private val dateTimeUtils: DateTimeHelper,
) : BaseViewModel() {
    /**
     * Set by every open call, changeZone and restoreFromBundle; because it is lateinit, reading it
     * before any of these, as showLoading or saveState would, throws.
     */
    private lateinit var currentZoneCode: String
    /**
     * The one workdays fetch in flight; fetchWorkdays disposes it before starting another, so only
     * the latest fetch's callback applies its result.
     */
    private var pendingRequest: Disposable? = null
    /**
     * Collects every slot update subscription, so several updates can run at once; they are all
     * disposed together in onCleared.
     */
    private val slotUpdates = CompositeDisposable()
    /**
     * Index into workdays.days of the day shown; getSlotAt, indexOfSlotId and indexOfSlotDrnId all
     * read it, so it must be valid for the stored workdays.
     */
    private var dayIndex: Int = 0

    private val uiLiveData: MutableLiveData<DayPickerState> = MutableLiveData()
    private val viewEventsLiveData: MutableLiveData<ViewModelEvent<SlotAction>> = MutableLiveData()
    private val pageEventsLiveData: MutableLiveData<ViewModelEvent<ScrollCommand>> = MutableLiveData()
    /**
     * Last published workdays; slot lookups and edits read from here rather than from the
     * DayPicker state.
     */
    private val workdaysLiveData: MutableLiveData<Workdays> = MutableLiveData()

    val uiModel: LiveData<DayPickerState>
        get() = uiLiveData

    val viewEvents: LiveData<ViewModelEvent<SlotAction>>
        get() = viewEventsLiveData

    val pageEvents: LiveData<ViewModelEvent<ScrollCommand>>
        get() = pageEventsLiveData

    val workdays: LiveData<Workdays>
        get() = workdaysLiveData

    // Internal

    private fun updateUIWithSlot(slot: Slot) {
        // If no workdays have been published yet, the stored list and UI state are left untouched,
        // but the SlotSelected event below still fires.
        workdaysLiveData.value?.let { workdays ->
            val updatedDays = workdays.days.map { it.editSlot(slot) }
            workdays.copy(days = updatedDays)
        }?.let { newWorkdays ->
            this.workdaysLiveData.value = newWorkdays
            currentZoneCode.let { currentZoneCode ->
                viewModelConverter.toDayItems(newWorkdays, currentZoneCode)
            }.let { dayItems ->
                uiLiveData.value = DayPickerState.DayPicker(
                    zoneCode = this.currentZoneCode,
                    daysToShow = dayItems,
                    dayIndex = dayIndex,
                )
            }
        }
        viewEventsLiveData.value = ViewModelEvent(
            SlotAction.SlotSelected(
                slot
            )
        )
    }

    private fun applyWorkdays(workdays: Workdays) {
        // A kept index past the end of a freshly fetched list falls back to the first day; for
        // example, index 6 with 5 days gives 0.
        this@BookingEditorViewModel.dayIndex = clampDayIndex(workdays, this@BookingEditorViewModel.dayIndex)
        publishWorkdays(workdays)
    }

    private fun applyWorkdaysForDate(workdays: Workdays, day: LocalDate) {
        this@BookingEditorViewModel.dayIndex = findDayIndex(workdays, day)
        publishWorkdays(workdays)
    }

    private fun applyWorkdaysForDrnId(workdays: Workdays, slotDrnId: String) {
        this@BookingEditorViewModel.dayIndex =
            findSlotIndexByDrnId(workdays, slotDrnId)
        publishWorkdays(workdays)
        // Runs after publishWorkdays because selectSlot looks the slot up in workdaysLiveData,
        // which publishWorkdays has just replaced, and needs dayIndex already pointing at the
        // slot's day.
        selectSlotByDrnId(workdays, slotDrnId)
    }

    private fun applyWorkdaysForSlotId(workdays: Workdays, slotId: Long) {
        this@BookingEditorViewModel.dayIndex =
            findSlotIndexById(workdays, slotId)
        publishWorkdays(workdays)
        selectSlotById(workdays, slotId)
    }

    /**
     * Both a negative index, such as the -1 that indexOfFirst returns for no match, and any index
     * past the last day map to 0; with 3 days, -1 and 3 both give 0, while 2 stays 2.
     */
    private fun clampDayIndex(workdays: Workdays, dayIndex: Int): Int =
        if (dayIndex < 0 || dayIndex > (workdays.days.size - 1)) 0 else dayIndex

    private fun fetchWorkdays(onSuccess: (Workdays) -> Unit) {
        pendingRequest?.dispose()
        // The UI shows Idle as soon as the request is subscribed, and an error replaces it with a
        // full-screen ErrorState instead of calling onSuccess.
        pendingRequest = bookingInteractor.getWorkdays(currentZoneCode, true)
            .doOnSubscribe { uiLiveData.setValue(DayPickerState.Idle) }
            .subscribe(
                { workdays -> onSuccess(workdays) },
                { error -> showError(error) }
            )
    }

    private fun findDayIndex(workdays: Workdays, day: LocalDate): Int {
        val dayIndex = workdays.days.indexOfFirst { it.day == day }
        return clampDayIndex(workdays, dayIndex)
    }

    // Returns the index of the day that contains the slot
    private fun findSlotIndexByDrnId(workdays: Workdays, slotDrnId: String): Int {
        val slotIndex = workdays.days.indexOfFirst { day ->
            day.slots.any { it.drnId == slotDrnId }
        }
        return clampDayIndex(workdays, slotIndex)
    }

    // Returns the index of the day that contains the slot
    private fun findSlotIndexById(workdays: Workdays, slotId: Long): Int {
        val slotIndex = workdays.days.indexOfFirst { day ->
            day.slots.any { it.id == slotId }
        }
        return clampDayIndex(workdays, slotIndex)
    }

    /**
     * Uses the current dayIndex rather than a parameter, and returns null only when workdays is
     * null; slotIndex must lie within that day's slots.
     */
    private fun getSlotAt(workdays: Workdays?, slotIndex: Int): Slot? =
        workdays?.days?.get(this.dayIndex)?.slots?.get(slotIndex)

    /**
     * Returns -1 when the day at dayIndex holds no matching slot, and the select helpers then skip
     * both the selection and the scroll.
     */
    private fun indexOfSlotDrnId(workdays: Workdays, slotDrnId: String): Int =
        workdays.days[dayIndex].slots.indexOfFirst { it.drnId == slotDrnId }

    private fun indexOfSlotId(workdays: Workdays, slotId: Long): Int =
        workdays.days[dayIndex].slots.indexOfFirst { it.id == slotId }

    private fun showError(throwable: Throwable) {
        uiLiveData.value = DayPickerState.ErrorState(errorBehaviour.fullScreen(throwable))
    }

    // Publishing

    private fun publishWorkdays(workdays: Workdays) {
        this.currentZoneCode.let { currentZoneCode ->
            viewModelConverter.toDayItems(workdays, currentZoneCode)
        }.let { dayItems ->
            this.uiLiveData.value = DayPickerState.DayPicker(
                zoneCode = currentZoneCode,
                daysToShow = dayItems,
                dayIndex = this.dayIndex,
            )
            this.workdaysLiveData.value = workdays
        }
    }

    private fun emitSlotSelected(slotIndex: Int) {
        // Posted rather than set, so the scroll command is delivered on a later main-thread pass
        // than the SlotPositionSelected event set just before it.
        pageEventsLiveData.postValue(ViewModelEvent(ScrollCommand.ScrollToSlot(dayIndex, slotIndex)))
    }

    private fun selectSlotById(workdays: Workdays, slotId: Long) {
        val slotIndex = indexOfSlotId(workdays, slotId)
        if (slotIndex >= 0) {
            selectSlot(slotIndex)
            emitSlotSelected(slotIndex)
        }
    }

    private fun selectSlotByDrnId(workdays: Workdays, slotDrnId: String) {
        val slotIndex = indexOfSlotDrnId(workdays, slotDrnId)
        if (slotIndex >= 0) {
            selectSlot(slotIndex)
            emitSlotSelected(slotIndex)
        }
    }

    /**
     * Reports both days as ISO dates; for example, moving from index 0 to 2 sends the dates of
     * days[0] and days[2]. Nothing is sent when the index is unchanged or no workdays are stored.
     */
    private fun trackDayChange(fromDayIndex: Int, toDayIndex: Int) {
        if (fromDayIndex != toDayIndex) {
            val workdays = workdaysLiveData.value ?: return
            val days = workdays.days ?: return
            analyticsProvider.changedDateInBrowseSessions(
                currentZoneCode,
                dateTimeUtils.formatLocalIsoDate(days[fromDayIndex].day),
                dateTimeUtils.formatLocalIsoDate(days[toDayIndex].day)
            )
        }
    }

    // Public API

    fun showLoading() {
        // Only emits the current zone as a ZoneSelected event; it does not start a fetch.
        viewEventsLiveData.value = ViewModelEvent(SlotAction.ZoneSelected(currentZoneCode))
    }

    fun updateSlot(slotIndex: Int, changes: SlotUpdate) {
        // Does nothing when there is no slot at that position; otherwise analytics is recorded
        // before the update request, whether or not the request later succeeds.
        getSlotAt(workdaysLiveData.value, slotIndex)?.let { slot ->
            val trackingData = slot.slotTrackingData
            analyticsProvider.sessionActionTracked(
                trackingData,
                currentZoneCode,
                changes.assigned,
                changes.notify
            )
            slotUpdates.add(bookingInteractor.updateSlot(slot, changes)
                .subscribe(
                    { updatedSlot -> updateUIWithSlot(updatedSlot) },
                    { error ->
                        slotErrorBehaviour.slotErrorData(error).also { result ->
                            viewEventsLiveData.value = ViewModelEvent(SlotAction.ErrorReceived(result.errorDataMessage))
                            // On failure, the slot carried by the error data is applied when
                            // present; otherwise the slot now stored at slotIndex of the current
                            // day is re-applied, which returns the UI to the stored data.
                            result.slot?.let { updateUIWithSlot(it) }
                                ?: getSlotAt(workdaysLiveData.value, slotIndex)?.let { updateUIWithSlot(it) }
                        }
                    }))
        }
    }

    /**
     * Records the same analytics as updateSlot without sending any update.
     */
    fun trackSlotUpdate(slotIndex: Int, changes: SlotUpdate) {
        getSlotAt(workdaysLiveData.value, slotIndex)?.let { slot ->
            val trackingData = slot.slotTrackingData
            analyticsProvider.sessionActionTracked(
                trackingData,
                currentZoneCode,
                changes.assigned,
                changes.notify
            )
        }
    }

    fun restoreFromBundle(savedInstanceState: Bundle) {
        val zoneCode = savedInstanceState.getString(PARAM_ZONE) ?: ""
        // getInt yields 0 when the key is absent, and the restored index is clamped against the
        // fetched workdays in applyWorkdays.
        val dayPage = savedInstanceState.getInt(
            PARAM_PAGE
        )
        openForDayIndex(zoneCode = zoneCode, dayIndex = dayPage)
    }

    fun openForDate(zoneCode: String, date: LocalDate) {
        // Reset here but overwritten once the fetch returns, since findDayIndex picks the day
        // matching the date or falls back to 0.
        this.dayIndex = 0
        this.currentZoneCode = zoneCode
        // Each open path emits the isFlag6 value as an UncappedZoneChanged event before its fetch
        // starts.
        viewEventsLiveData.value = ViewModelEvent(SlotAction.UncappedZoneChanged(featureFlag.isFlag6()))
        loadWorkdaysForDate(date)
    }

    fun openForDayIndex(zoneCode: String, dayIndex: Int) {
        this.dayIndex = dayIndex
        this.currentZoneCode = zoneCode
        viewEventsLiveData.value = ViewModelEvent(SlotAction.UncappedZoneChanged(featureFlag.isFlag6()))
        loadWorkdays()
    }

    fun openForSlot(zoneCode: String, slotId: Long, slotDrnId: String?) {
        this.dayIndex = 0
        this.currentZoneCode = zoneCode
        viewEventsLiveData.value = ViewModelEvent(SlotAction.UncappedZoneChanged(featureFlag.isFlag6()))

        // A drnId, when given, takes precedence over the numeric id for finding the slot.
        if (slotDrnId != null) {
            loadSlotByDrnId(slotDrnId)
        } else {
            loadSlotById(slotId)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels an in-flight workdays fetch and slot updates so their callbacks do not run after
        // the view model is cleared.
        pendingRequest?.dispose()
        slotUpdates.dispose()
    }

    fun selectDay(dayIndex: Int) {
        trackDayChange(this.dayIndex, dayIndex)
        // Only records the index, without clamping it or republishing anything; later slot lookups
        // use this day.
        this.dayIndex = dayIndex
    }

    fun reload() {
        loadWorkdays()
    }

    fun selectSlot(slotIndex: Int) {
        getSlotAt(workdaysLiveData.value, slotIndex)?.let { slot ->
            viewEventsLiveData.value = ViewModelEvent(SlotAction.SlotPositionSelected(slotIndex, slot))
            analyticsProvider.viewedSessionDetails(slot.slotTrackingData, currentZoneCode)
        }
    }

    fun changeZone(zoneCode: String) {
        this.currentZoneCode = zoneCode
        // Keeps the current dayIndex, which applyWorkdays resets to 0 if the new zone's list is
        // too short for it.
        loadWorkdays()
    }

    fun saveState(outState: Bundle) {
        // Pairs with restoreFromBundle, which reads the same two keys back.
        outState.putInt(PARAM_PAGE, dayIndex)
        outState.putString(PARAM_ZONE, currentZoneCode)
    }

    // Loading

    private fun loadWorkdays() {
        fetchWorkdays { applyWorkdays(it) }
    }

    private fun loadWorkdaysForDate(date: LocalDate) {
        fetchWorkdays { applyWorkdaysForDate(it, date) }
    }

    private fun loadSlotById(slotId: Long) {
        fetchWorkdays { applyWorkdaysForSlotId(it, slotId) }
    }

    private fun loadSlotByDrnId(slotDrnId: String) {
        fetchWorkdays { applyWorkdaysForDrnId(it, slotDrnId) }
    }

    companion object {
        /**
         * Bundle keys shared by saveState and restoreFromBundle.
         */
        private const val PARAM_PAGE = "com.jalravo.driverapp.feature.booking.presenter.BookingEditorViewModel.PARAM_PAGE"
        private const val PARAM_ZONE = "com.jalravo.driverapp.feature.booking.presenter.BookingEditorViewModel.PARAM_ZONE"
    }

}
