/*
 * Screen states for the booking overview: a list of workdays, slot release date and time as text,
 * a full-screen error, or an empty placeholder.
 */
package app.planner.state

import com.jalravo.driverapp.model.ErrorDataFullscreen
import com.jalravo.driverapp.planner.model.Workdays

sealed class BookingOverviewUIModel {
  class Overview(
      val workdays: Workdays
  ) : BookingOverviewUIModel()
  class SlotReleaseInfo(
      val slotReleaseDate: String,
      val slotReleaseTime: String
  ) : BookingOverviewUIModel()
  class ErrorState(val error: ErrorDataFullscreen) : BookingOverviewUIModel()
  object Empty : BookingOverviewUIModel()
}
