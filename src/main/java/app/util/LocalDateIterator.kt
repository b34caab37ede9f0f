/*
 * Yields each day from start through end inclusive; a start after the end yields nothing.
 */
package app.util

import java.time.LocalDate

class LocalDateIterator(
    startInclusive: LocalDate,
    private val endInclusive: LocalDate
) : Iterator<LocalDate> {

    private var current = startInclusive

    override fun hasNext() = current <= endInclusive

    /**
     * Returns the current day, then advances it.
     */
    override fun next(): LocalDate = current.apply { current = plusDays(1) }
}
