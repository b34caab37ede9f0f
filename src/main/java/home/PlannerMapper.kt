/*
 * Converts an API planner item into a home feed planner item. It returns Error when the error flag
 * is set or data is missing; otherwise each rider slot becomes a Contract.
 */
package home

import app.util.DateTimeHelper
import com.jalravo.driverapp.model.HomeFeedItem
import com.jalravo.driverapp.model.Surge
import com.jalravo.driverapp.planner.model.Contract
import com.jalravo.driverapp.v2.api.model.ApiHomeFeedItem

class PlannerMapper(
    private val dateTimeUtils: DateTimeHelper
) {
  fun toPlannerItem(planner: ApiHomeFeedItem.Planner): HomeFeedItem.PlannerItem {
    if (planner.hasError) {
      return HomeFeedItem.PlannerItem.Error
    }
    val data = planner.data
        ?: return HomeFeedItem.PlannerItem.Error
    val contracts = data.riderSlots.map {
      // Each start time is parsed in the slot's own timezone.
      val dateTime = dateTimeUtils.parseZonedInZone(it.startsAt, it.timezone)
      // The end is the start plus the duration in seconds (a 09:00 start with 3600 gives 10:00).
      // Every contract gets the full surge list, and each surge keeps its raw start and end
      // strings beside the parsed times.
      Contract(
          zone = it.zoneCode,
          start = dateTime,
          slotId = it.slotId,
          slotDrnId = it.slotDrnId,
          end = dateTime.plusSeconds(it.duration.toLong()),
          durationInSeconds = it.duration.toLong(),
          surges = data.surges.map { surge ->
            Surge(dateTimeUtils.parseZonedInZone(surge.startsAt, surge.timezone),
                dateTimeUtils.parseZonedInZone(surge.endsAt, surge.timezone),
                surge.message,
                surge.amount,
                surge.startsAt,
                surge.endsAt)
          }
      )
    }
    return HomeFeedItem.PlannerItem.Data(contracts)
  }
}
