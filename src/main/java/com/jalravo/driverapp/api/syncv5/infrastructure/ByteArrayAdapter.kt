package com.jalravo.driverapp.api.syncv5.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Converts a JSON string to ByteArray and back, as the UTF-8 bytes of the string's text.
 */
class ByteArrayAdapter {

    /**
     * Convert a String to ByteArray.
     * @param data
     * @return ByteArray
     */
    @FromJson
    fun fromJson(data: String): ByteArray = data.toByteArray(Charsets.UTF_8)

    /**
     * Convert a ByteArray to String.
     * @param data
     * @return String
     */
    @ToJson
    fun toJson(data: ByteArray): String = String(data, Charsets.UTF_8)
}
