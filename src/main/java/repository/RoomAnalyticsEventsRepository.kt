/*
 * Stores each event as a row whose status column drives the flush cycle. Save inserts a row as
 * Pending, markAsFlushing sets Flushing by id, restoreEvents sets it back to Pending and
 * deleteEvents removes the rows. Counts and full listings take both statuses, so a batch in flight
 * still counts as stored.
 */
package repository

import analytics2.AnalyticsEvent
import app.analytics2.AnalyticsEventMapper
import com.jalravo.analytics.data.repository.room.AnalyticsEventsDatabase

/**
 * Keeps the events in the analytics_events table, with the status names that the events browser
 * shows.
 */
class RoomAnalyticsEventsRepository(
    database: AnalyticsEventsDatabase,
    private val mapper: AnalyticsEventMapper
) : AnalyticsEventsRepository {

    private val dao = database.analyticsEventDao()

    override fun save(event: AnalyticsEvent) {
        dao.insertEvent(mapper.toData(event, STATUS_PENDING))
    }

    override fun countEvents(): Int = dao.countEvents(STATUS_PENDING, STATUS_FLUSHING)

    override fun getAllEvents(): List<AnalyticsEvent> =
        dao.getEvents(STATUS_PENDING, STATUS_FLUSHING).map(mapper::toEvent)

    /**
     * Only Pending rows are loaded, so events already marked Flushing are not picked up again by a
     * second flush; limit caps the batch size.
     */
    override fun loadEvents(limit: Int): List<AnalyticsEvent> =
        dao.getEventsWithLimit(limit, STATUS_PENDING).map(mapper::toEvent)

    override fun markAsFlushing(events: List<AnalyticsEvent>) {
        // Rows are matched by id, so the events passed in must keep the ids that the mapper read
        // back.
        dao.updateStatus(events.map { it.id }, STATUS_FLUSHING)
    }

    override fun restoreEvents(events: List<AnalyticsEvent>) {
        dao.updateStatus(events.map { it.id }, STATUS_PENDING)
    }

    override fun deleteEvents(events: List<AnalyticsEvent>) {
        dao.deleteEvents(events.map { it.id })
    }

    companion object {
        const val STATUS_PENDING = "Pending"
        const val STATUS_FLUSHING = "Flushing"
    }
}
