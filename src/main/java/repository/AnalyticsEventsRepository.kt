package repository

import analytics2.AnalyticsEvent

/**
 * Stored analytics events. A saved event is pending; a flush marks its batch as flushing, then
 * deletes it on success or restores it to pending on failure.
 */
interface AnalyticsEventsRepository {
    fun save(event: AnalyticsEvent)

    fun countEvents(): Int

    fun getAllEvents(): List<AnalyticsEvent>

    fun loadEvents(limit: Int): List<AnalyticsEvent>

    fun markAsFlushing(events: List<AnalyticsEvent>)

    fun restoreEvents(events: List<AnalyticsEvent>)

    fun deleteEvents(events: List<AnalyticsEvent>)
}
