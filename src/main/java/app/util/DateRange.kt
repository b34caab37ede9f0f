/*
 * An inclusive range of calendar dates that can be walked day by day and tested with in.
 */
package app.util

import java.time.LocalDate

class DateRange(
    override val start: LocalDate,
    override val endInclusive: LocalDate
) : Iterable<LocalDate>, ClosedRange<LocalDate> {

    override fun iterator(): Iterator<LocalDate> = LocalDateIterator(start, endInclusive)
}
