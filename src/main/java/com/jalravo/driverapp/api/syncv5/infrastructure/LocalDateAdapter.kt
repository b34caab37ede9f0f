package com.jalravo.driverapp.api.syncv5.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Reads and writes LocalDate in ISO year-month-day form with no time or offset. Any other shape
 * makes parsing throw DateTimeParseException.
 */
class LocalDateAdapter {

    /**
     * Convert a String to LocalDate.
     * @param value
     * @return LocalDate
     */
    @FromJson
    fun fromJson(value: String): LocalDate = LocalDate.parse(value, DateTimeFormatter.ISO_LOCAL_DATE)

    /**
     * Convert a LocalDate to String.
     * @param value
     * @return String
     */
    @ToJson
    fun toJson(value: LocalDate): String = DateTimeFormatter.ISO_LOCAL_DATE.format(value)
}
