package com.jalravo.driverapp.api.syncv5.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.net.URI

/**
 * Converts a JSON string to URI and back. URI.create throws IllegalArgumentException on invalid
 * syntax. toString returns the URI text as parsed.
 */
class URIAdapter {

    /**
     * Convert a String to URI.
     * @param s
     * @return URI
     */
    @FromJson
    fun fromJson(s: String): URI = URI.create(s)

    /**
     * Convert a URI to String.
     * @param uri
     * @return String
     */
    @ToJson
    fun toJson(uri: URI): String = uri.toString()
}
