/*
 * Declares the planner's analytics events: browsing sessions by zone and date, viewing or acting
 * on a session, closing the planner, viewing work hours, and turning the rider calendar on, off or
 * to another provider.
 */
package app.planner

import com.jalravo.driverapp.planner.model.SlotTrackingData

/**
 * Planner and rider-calendar analytics events.
 */
interface AnalyticsPlannerProvider {
    fun changedDateInBrowseSessions(zoneCode: String, localOriginDate: String, localChosenDate: String)

    fun viewedBrowseSessions(zoneCode: String, localDate: String)

    fun viewedSessionDetails(slotViewedTrackingDataBuilder: SlotTrackingData.Builder, zoneCode: String)

    fun sessionActionTracked(
        slotUpdatedTrackingDataBuilder: SlotTrackingData.Builder,
        zoneCode: String,
        booked: Boolean?,
        notified: Boolean?
    )

    fun plannerClosed(timeSpentInMillis: Long)

    fun viewedMyWorkHours()

    fun riderCalendarTurnedOn()

    fun riderCalendarTurnedOff()

    fun riderCalendarSwitchedProvider()
}
