/*
 * Declares storage operations for analytics events: insert, observe as a Flow or LiveData, count,
 * read, change status and delete by id.
 */
package analytics.store

import androidx.lifecycle.LiveData
import app.analytics2.AnalyticsEventData
import kotlinx.coroutines.flow.Flow

interface AnalyticsEventDao {

    fun insertEvent(analyticsEvent: AnalyticsEventData)

    fun observeEvents(): Flow<List<AnalyticsEventData>>

    fun observeLiveEvents(): LiveData<List<AnalyticsEventData>>

    /**
     * Status filters are varargs, so callers pass zero or more status values.
     */
    fun countEvents(vararg status: String): Int

    fun updateStatus(ids: List<String>, status: String)

    fun deleteEvents(ids: List<String>)

    fun getEvents(vararg status: String): List<AnalyticsEventData>

    fun getEventsWithLimit(limit: Int, vararg status: String): List<AnalyticsEventData>
}
