/*
 * Converts, parses, compares and formats java.time values, many of them checked against the
 * current time. Most clock reads go through the open methods nowZoned and today, so a subclass can
 * fix the current time, but isInFuture and isTomorrow call LocalDate.now directly. The formatter
 * fields are each built once, with the default locale of that moment. Zone strings go through
 * parseZoneOrDefault, so a null or unknown id means the system zone.
 */
package app.util

import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.Period
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

open class DateTimeHelper {

    private val isoDateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    private val slashDateFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    private val dayMonthShortFormat = DateTimeFormatter.ofPattern("dd MMM")
    private val dayMonthYearLongFormat = DateTimeFormatter.ofPattern("dd MMMM yyyy")
    private val ordinalDayLongFormat = DateTimeFormatter.ofPattern("d MMMM, yyyy")
    private val weekdayDayMonthYearFormat = DateTimeFormatter.ofPattern("eee d MMM, yyyy")
    private val dayOfMonthFormat = DateTimeFormatter.ofPattern("dd")
    private val weekdayFullFormat = DateTimeFormatter.ofPattern("eeee")
    private val weekdayNameFormat = DateTimeFormatter.ofPattern("EEEE")
    private val hourMinuteFormat = DateTimeFormatter.ofPattern("HH:mm")
    private val weekdayTimeFormat = DateTimeFormatter.ofPattern("eeee HH:mm")
    private val weekdayDayMonthLongFormat = DateTimeFormatter.ofPattern("EEEE dd MMMM")
    private val weekdayDayMonthShortFormat = DateTimeFormatter.ofPattern("EEEE dd MMM")
    private val monthNameFormat = DateTimeFormatter.ofPattern("MMMM")
    private val monthYearFormat = DateTimeFormatter.ofPattern("MMMM yyyy")
    private val weekdayDayFormat = DateTimeFormatter.ofPattern("eeee dd")
    private val shortWeekdayDayFormat = DateTimeFormatter.ofPattern("eee d")
    /**
     * The quoted suffix follows the unpadded day, giving for example Monday 21st, and
     * formatOrdinalDate chooses among these four.
     */
    private val daySuffixStFormat = DateTimeFormatter.ofPattern("eeee d'st'")
    private val daySuffixNdFormat = DateTimeFormatter.ofPattern("eeee d'nd'")
    private val daySuffixRdFormat = DateTimeFormatter.ofPattern("eeee d'rd'")
    private val daySuffixThFormat = DateTimeFormatter.ofPattern("eeee d'th'")
    private val weekdayDayNumberFormat = DateTimeFormatter.ofPattern("eeee d")
    /**
     * 'Z' is a quoted literal, so the value's own offset is neither printed nor applied: a time at
     * +02:00 keeps its local clock reading and still ends in Z.
     */
    private val isoDateTimeMillisFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    private val isoDateTimeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    private val timeWithSecondsFormat = DateTimeFormatter.ofPattern("HH:mm:ss")

    /**
     * Reads the Date's epoch milliseconds, views them in the system zone and then drops the zone.
     * formatTime and formatTimeWithSeconds print this result.
     */
    fun toDateTime(
        timestamp: Date,
    ) = Instant.ofEpochMilli(timestamp.time)
        .atZone(ZoneId.systemDefault())
        .toLocalDateTime()

    /**
     * Gives whole hours and the leftover whole minutes, dropping seconds: 8000 SECONDS is 133
     * minutes, which becomes 2 hours and 13 minutes.
     */
    fun splitDuration(duration: Long, unit: TimeUnit): Pair<Long, Long> {
        if (duration < 0) throw IllegalArgumentException("Negative duration is not supported")
        val hours = unit.toHours(duration)
        val minutes = unit.toMinutes(duration) - TimeUnit.HOURS.toMinutes(hours)
        return hours to minutes
    }

    /**
     * True when checkedAge is at least targetAge years before today: with 18, a date exactly 18
     * years ago passes and one a day later fails. A null in either argument gives false.
     */
    fun isAtLeastAge(
        targetAge: Int?,
        checkedAge: LocalDate?,
    ) = when {
        checkedAge == null || targetAge == null -> false
        else -> !today().minusYears(targetAge.toLong()).isBefore(checkedAge)
    }

    /**
     * The check is strictly after today's system date, so today itself gives false.
     */
    fun isInFuture(
        localDateTime: LocalDate,
    ): Boolean = LocalDate.now().isBefore(localDateTime)

    /**
     * The start is exclusive and the end inclusive: a now equal to startDateTime gives false, and
     * a now equal to endDateTime gives true.
     */
    fun isNowBetween(startDateTime: ZonedDateTime, endDateTime: ZonedDateTime): Boolean {
        val now = nowZoned()
        return startDateTime.isBefore(now) && !endDateTime.isBefore(now)
    }

    /**
     * Only calendar dates are compared, each in its own zone, so near midnight a value in another
     * zone may or may not count as today.
     */
    fun isToday(dateTime: ZonedDateTime): Boolean {
        val now = nowZoned()
        return now.toLocalDate().isEqual(dateTime.toLocalDate())
    }

    fun isTomorrow(dateTime: ZonedDateTime): Boolean {
        val tomorrow = LocalDate.now().plusDays(1)
        return tomorrow.isEqual(dateTime.toLocalDate())
    }

    /**
     * Moves the current instant into the given zone and prints its yyyy-MM-dd date, which near
     * midnight can differ from the system date.
     */
    fun todayInZone(timezone: String?): String {
        val now = nowZoned()
        return isoDateFormat.format(now.withZoneSameInstant(timezone.parseZoneOrDefault()))
    }

    open fun nowZoned(): ZonedDateTime = ZonedDateTime.now()

    /**
     * Gives the current date in the system zone, counted as the previous day until daySplit; see
     * dateWithDaySplit.
     */
    fun businessDate(daySplit: LocalTime): LocalDate = dateWithDaySplit(nowZoned(), daySplit)

    /**
     * Uses isoDateTimeMillisFormat, so the result carries the time and milliseconds as well as the
     * date.
     */
    fun todayIso(): String = formatISODate(nowZoned())

    open fun nowLocal(): LocalDateTime = LocalDateTime.now()

    fun parseSlashDate(input: String): LocalDate = LocalDate.parse(input, slashDateFormat)

    open fun parseZoned(date: String?): ZonedDateTime = parseZonedInZone(date, null)

    /**
     * Keeps the parsed instant and changes only the zone: 10:00Z read with timezone "+02:00"
     * becomes 12:00+02:00.
     */
    open fun parseZonedInZone(date: String?, timezone: String?): ZonedDateTime =
        ZonedDateTime.parse(date).withZoneSameInstant(timezone.parseZoneOrDefault())

    open fun parseLocalDateTime(date: String): LocalDateTime = LocalDateTime.parse(date)

    open fun parseZonedDateTime(date: String): ZonedDateTime = ZonedDateTime.parse(date)

    open fun parseStartOfDayInZone(date: String, timezone: String?): ZonedDateTime =
        LocalDate.parse(date, isoDateFormat)
            .atStartOfDay(timezone.parseZoneOrDefault())

    open fun today(): LocalDate = LocalDate.now()

    fun currentMillis(): Long = System.currentTimeMillis()

    open fun formatWeekdayDayMonthLong(date: LocalDate): String = weekdayDayMonthLongFormat.format(date)

    // Patterns depend on whether the range starts more than a week ahead, today, and spans one date.
    fun formatRange(start: ZonedDateTime, end: ZonedDateTime): String {
        // True only when start falls on today's date. It matters only when both ends share a date.
        val sameDay = isToday(start)
        val sameDates = start.toLocalDate() == end.toLocalDate()
        // This is the date seven days ahead. Starts after this date get a numeric dd/MM, and all
        // other starts get a weekday name.
        val lastWeekendDay = nowZoned()
            .plusDays(7)
            .toLocalDate()
        // For example, both ends today give "09:00 - 17:00", and both ends tomorrow give "Tue
        // 09:00 - 17:00".
        val (startFormat, endFormat) = if (start.toLocalDate().isAfter(lastWeekendDay)) {
            if (sameDates) {
                "dd/MM HH:mm" to "HH:mm"
            } else {
                "dd/MM HH:mm" to "dd/MM HH:mm"
            }
        } else if (sameDates) {
            if (sameDay) {
                "HH:mm" to "HH:mm"
            } else {
                "EEE HH:mm" to "HH:mm"
            }
        } else {
            "EEE HH:mm" to "EEE HH:mm"
        }
        return buildString {
            append(DateTimeFormatter.ofPattern(startFormat).format(start))
            append(" - ")
            append(DateTimeFormatter.ofPattern(endFormat).format(end))
        }
    }

    fun parseDate(dateTime: String) = parseZoned(dateTime).toLocalDate()

    // English locales get an ordinal suffix on the day number.
    fun formatOrdinalDate(date: LocalDate): String =
        if (Locale.getDefault().language == Locale.ENGLISH.language)
            /**
             * Tests the day's last digit and excludes 11, 12 and 13. So 1, 21 and 31 get st, 22
             * gets nd, 23 gets rd, and 11, 12 and 13 get th.
             */
            with(date) {
                val day = dayOfMonth.toString()
                when {
                    day.endsWith("1") && !day.endsWith("11") -> daySuffixStFormat.format(date)
                    day.endsWith("2") && !day.endsWith("12") -> daySuffixNdFormat.format(date)
                    day.endsWith("3") && !day.endsWith("13") -> daySuffixRdFormat.format(date)
                    else -> daySuffixThFormat.format(date)
                }
            }
        else
            weekdayDayNumberFormat.format(date)

    /**
     * Counts completed years only: a date one day short of five years ago gives 4. A future date
     * gives zero or a negative count.
     */
    fun yearsSince(localDate: LocalDate) =
        Period.between(localDate, nowZoned().toLocalDate()).years

    fun formatWeekdayDate(dateTime: ZonedDateTime): String =
        dateTime.format(weekdayDayMonthYearFormat)

    fun formatSlashDate(date: LocalDate): String = date.format(slashDateFormat)

    fun formatDayOfMonth(localDate: LocalDate): String = localDate.format(dayOfMonthFormat)

    fun formatWeekdayTime(dateTime: ZonedDateTime): String = dateTime.format(weekdayTimeFormat)

    fun formatWeekdayDay(dateTime: ZonedDateTime): String = dateTime.format(weekdayDayFormat)

    // Times before daySplit still belong to the previous day.
    fun dateWithDaySplit(date: ZonedDateTime, daySplit: LocalTime) =
        date.run {
            // Uses the wall-clock time in the value's own zone. With daySplit 04:00, 02:30 maps to
            // the previous date, while 04:00 itself stays on its own date.
            toLocalDate().let {
                if (toLocalTime() < daySplit) it.minusDays(1) else it
            }
        }

    /**
     * Gives the whole minutes from time to now, truncated. A future time gives a negative count.
     */
    fun minutesSince(time: ZonedDateTime) =
        Duration.between(time, nowZoned()).toMinutes()

    fun minutesUntil(time: ZonedDateTime) =
        Duration.between(nowZoned(), time).toMinutes()

    /**
     * Compares wall-clock readings with no zone, then truncates the milliseconds to whole seconds.
     */
    fun secondsSince(time: LocalDateTime) =
        Duration.between(time, nowZoned().toLocalDateTime()).toMillis() / 1000

    fun formatDayMonthShort(dateTime: ZonedDateTime): String = dateTime.format(dayMonthShortFormat)

    fun formatShortWeekdayDay(localDate: LocalDate): String = localDate.format(shortWeekdayDayFormat)

    fun formatShortWeekdayDayZoned(dateTime: ZonedDateTime): String = dateTime.format(shortWeekdayDayFormat)

    fun formatWeekdayName(dateTime: ZonedDateTime): String = dateTime.format(weekdayFullFormat)

    fun formatWeekdayFullName(localDate: LocalDate): String = localDate.format(weekdayNameFormat)

    fun formatMonthName(dateTime: ZonedDateTime): String = dateTime.format(monthNameFormat)

    fun formatMonthYear(dateTime: ZonedDateTime): String = dateTime.format(monthYearFormat)

    fun formatOrdinalLong(dateTime: ZonedDateTime): String = ordinalDayLongFormat.format(dateTime)

    fun formatTime(timestamp: Date) = hourMinuteFormat.format(toDateTime(timestamp))

    fun formatHourMinute(dateTime: LocalDateTime): String = hourMinuteFormat.format(dateTime)

    fun formatHourMinuteZoned(dateTime: ZonedDateTime): String = hourMinuteFormat.format(dateTime)

    fun formatISODate(date: ZonedDateTime) = isoDateTimeMillisFormat.format(date)

    fun formatLocalIsoDate(localDate: LocalDate): String = localDate.format(DateTimeFormatter.ISO_LOCAL_DATE)

    fun formatIsoDateTime(date: ZonedDateTime): String = isoDateTimeFormat.format(date)

    fun formatTimeWithSeconds(timestamp: Date) = timeWithSecondsFormat.format(toDateTime(timestamp))

    fun formatIsoDateOnly(date: LocalDate): String = isoDateFormat.format(date)
}
