/*
 * The browse and session-detail events carry the zone code, dates as local date strings, and slot
 * data as an unbuilt SlotTrackingData.Builder.
 */
package app.analytics

import com.jalravo.driverapp.planner.model.SlotTrackingData

/**
 * Planner and calendar-sync events: browsing and booking sessions, and the rider calendar switch.
 */
interface AnalyticsPlannerProvider {
    fun changedDateInBrowseSessions(zoneCode: String, localOriginDate: String, localChosenDate: String)

    fun viewedBrowseSessions(zoneCode: String, localDate: String)

    fun viewedSessionDetails(slotViewedTrackingDataBuilder: SlotTrackingData.Builder, zoneCode: String)

    /**
     * booked and notified are both nullable, so one call can leave either flag unset.
     */
    fun sessionActionTracked(slotUpdatedTrackingDataBuilder: SlotTrackingData.Builder, zoneCode: String, booked: Boolean?, notified: Boolean?)

    fun plannerClosed(timeSpentInMillis: Long)

    fun riderCalendarTurnedOff()

    fun riderCalendarTurnedOn()

    fun riderCalendarSwitchedProvider()

    fun viewedMyWorkHours()
}
