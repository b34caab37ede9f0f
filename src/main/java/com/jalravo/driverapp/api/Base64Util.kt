/*
 * Turns plain text, and event properties serialized to JSON with Gson, into URL-safe Base64
 * strings.
 */
package com.jalravo.driverapp.api

import app.util.EventEncoder
import android.util.Base64
import com.jalravo.driverapp.api.model.ApiEventPropertiesRequest
import com.google.gson.Gson

class Base64Util(
    private val gson: Gson
) : EventEncoder {
    // URL-safe alphabet, single line
    override fun encode(input: String): String =
        Base64.encodeToString(input.toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP).trim()

    /**
     * Serializes with the injected Gson and then calls encode, giving Base64 of the UTF-8 JSON
     * text.
     */
    override fun encodeEventProperties(input: ApiEventPropertiesRequest): String = encode(gson.toJson(input))
}
