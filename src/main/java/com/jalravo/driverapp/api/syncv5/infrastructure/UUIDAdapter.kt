package com.jalravo.driverapp.api.syncv5.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.UUID

/**
 * Converts a JSON string to UUID and back. Malformed input makes UUID.fromString throw
 * IllegalArgumentException. toString writes lowercase hex in 8-4-4-4-12 groups.
 */
class UUIDAdapter {

    /**
     * Convert a String to UUID.
     * @param s
     * @return UUID
     */
    @FromJson
    fun fromJson(s: String): UUID = UUID.fromString(s)

    /**
     * Convert a UUID to String.
     * @param uuid
     * @return String
     */
    @ToJson
    fun toJson(uuid: UUID): String = uuid.toString()
}
