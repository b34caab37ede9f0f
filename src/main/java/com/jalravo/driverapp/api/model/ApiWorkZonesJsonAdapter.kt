/*
 * Converts between a JSON object of the form {"zones": [...]} and ApiWorkZones, handing the
 * element list to a Moshi list adapter built once per instance. Reading requires the key with a
 * non-null value, and writing always emits it.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiWorkZonesJsonAdapter(moshi: Moshi) : JsonAdapter<ApiWorkZones>() {
    /**
     * Option index 0 maps to "zones"; selectName returns -1 for any other key.
     */
    private val options = JsonReader.Options.of("zones")

    private val listOfApiWorkZoneAdapter = moshi.adapter<List<ApiWorkZone>>(Types.newParameterizedType(List::class.java, ApiWorkZone::class.java),
        emptySet(), "apiWorkZones")

    /**
     * Capacity 34 matches "GeneratedJsonAdapter(" (21) plus "ApiWorkZones" (12) plus ")" (1).
     */
    override fun toString() = StringBuilder(34).let { sb ->
        sb.append("GeneratedJsonAdapter(").append("ApiWorkZones").append(')')
        sb.toString()
    }

    override fun fromJson(reader: JsonReader): ApiWorkZones {
        reader.beginObject()
        var apiWorkZones: List<ApiWorkZone>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated "zones" key overwrites the earlier list, while a JSON null throws
                // instead of being stored.
                0 -> apiWorkZones = listOfApiWorkZoneAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("apiWorkZones", "zones", reader)
            }
        }
        reader.endObject()
        // Absence is checked only after endObject, so an object holding only unknown keys fails
        // here.
        return ApiWorkZones(
                apiWorkZones = apiWorkZones ?: throw Util.missingProperty("apiWorkZones", "zones", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiWorkZones?): Unit = value_.let { value ->
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zones")
        listOfApiWorkZoneAdapter.toJson(writer, value.apiWorkZones)
        writer.endObject()
    }
}
