/*
 * Loads the rider's workdays for their stored zone and turns the result into a
 * BookingOverviewUIModel exposed as LiveData. fetchWorkdays sets Empty on subscribe, and then
 * either updateUI or onError sets the final state. An empty day list becomes slot release text
 * instead of an overview. User actions are published separately, wrapped in Event, on a second
 * LiveData. Two methods forward time spent and views to planner analytics.
 */
package app.planner.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.mvi.BaseViewModel
import app.mvi.Event
import app.planner.AnalyticsPlannerProvider
import app.planner.BookingInteractor
import app.util.DateTimeHelper
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.planner.model.Workdays
import driver.storage.RiderInfoStore

class BookingOverviewViewModel(
    private val bookingInteractor: BookingInteractor,
    private val riderInfo: RiderInfoStore,
    private val dateTimeUtils: DateTimeHelper,
    private val errorBehaviour: SimpleErrorBehaviour,
    private val analyticsPlannerProvider: AnalyticsPlannerProvider
) : BaseViewModel() {

  private val uiModel = MutableLiveData<BookingOverviewUIModel>()
  private val events = MutableLiveData<Event<BookingOverviewViewModelEvent>>()

  private fun updateUI(workdays: Workdays) {
    // With no days, the screen shows when slots open. Both strings come from the same slotRelease
    // date, so a missing date yields "<>" for both.
    if (workdays.days.isEmpty()) {
      // "<>" stands in for a release date or time that is not known
      uiModel.value = BookingOverviewUIModel.SlotReleaseInfo(
          workdays.slotRelease?.date?.let { dateTimeUtils.formatWeekdayDay(it) }
              ?: "<>",
          workdays.slotRelease?.date?.let { dateTimeUtils.formatHourMinuteZoned(it) }
              ?: "<>")
    } else {
      uiModel.value = BookingOverviewUIModel.Overview(workdays)
    }
  }

  private fun onError(e: Throwable) {
    uiModel.value = BookingOverviewUIModel.ErrorState(errorBehaviour.fullScreen(e))
  }

  fun fetchWorkdays() {
    // Past slots are kept. Empty is set as soon as the request is subscribed, so the previous
    // state is cleared before any result arrives, and the subscription is registered through
    // addDisposable.
    bookingInteractor.getWorkdays(zoneCode = riderInfo.zone.code, removePastSlots = false)
        .doOnSubscribe { uiModel.value = BookingOverviewUIModel.Empty }
        .subscribe(::updateUI, ::onError)
        .also { addDisposable(it) }
  }

  fun getUiModel(): LiveData<BookingOverviewUIModel> = uiModel

  fun getEvents(): LiveData<Event<BookingOverviewViewModelEvent>> = events

  fun selectSlot(dayIndex: Int, zone: String?) {
    // A null zone falls back to the rider's stored zone code.
    events.value = Event(BookingOverviewViewModelEvent.ShowDaySlots(zoneCode = zone ?: riderInfo.zone.code, dayIndex = dayIndex))
  }

  fun onNavigateBack() {
    events.value = Event(BookingOverviewViewModelEvent.NavigateBack)
  }

  fun onRetry() {
    events.value = Event(BookingOverviewViewModelEvent.Retry)
  }

  fun trackTimeSpent(timeSpentInMillis: Long) {
    analyticsPlannerProvider.plannerClosed(timeSpentInMillis)
  }

  fun flushAnalytics() {
    analyticsPlannerProvider.viewedMyWorkHours()
  }
}
