package com.jalravo.driverapp.api.syncv5.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * Reads and writes OffsetDateTime in ISO form. The input must carry an offset such as "Z" or
 * "+02:00". The parsed offset is kept, not shifted to UTC, and written back unchanged.
 */
class OffsetDateTimeAdapter {

    /**
     * Convert a String to OffsetDateTime.
     * @param value
     * @return OffsetDateTime
     */
    @FromJson
    fun fromJson(value: String): OffsetDateTime =
        OffsetDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    /**
     * Convert an OffsetDateTime to String.
     * @param value
     * @return String
     */
    @ToJson
    fun toJson(value: OffsetDateTime): String = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value)
}
