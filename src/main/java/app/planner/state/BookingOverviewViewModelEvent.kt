/*
 * Navigation requests the booking overview view model emits: open a day's slots in a zone, go
 * back, or retry.
 */
package app.planner.state

sealed class BookingOverviewViewModelEvent {
  class ShowDaySlots(val zoneCode: String, val dayIndex: Int): BookingOverviewViewModelEvent()
  object NavigateBack : BookingOverviewViewModelEvent()
  object Retry : BookingOverviewViewModelEvent()
}
