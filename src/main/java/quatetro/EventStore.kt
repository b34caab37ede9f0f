/*
 * Records event ids so that callers can check whether an id was already seen.
 */
package quatetro

interface EventStore {

    fun containsEvent(eventId: String): Boolean

    fun addEvent(eventId: String)
}
