package com.jalravo.driverapp.api.syncv5.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Reads and writes LocalDateTime in ISO form with no offset or zone. An input carrying an offset
 * such as "Z" fails to parse. Seconds and fraction are optional when reading.
 */
class LocalDateTimeAdapter {

    /**
     * Convert a String to LocalDateTime.
     * @param value
     * @return LocalDateTime
     */
    @FromJson
    fun fromJson(value: String): LocalDateTime =
        LocalDateTime.parse(value, DateTimeFormatter.ISO_LOCAL_DATE_TIME)

    /**
     * Convert a LocalDateTime to String.
     * @param value
     * @return String
     */
    @ToJson
    fun toJson(value: LocalDateTime): String = DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(value)
}
