/*
 * Reads and writes the one-field rebound request with Moshi, turning its start key into the nested
 * Start enum through the enum adapter that moshi supplies. fromJson skips unknown keys and fails
 * if start is null or absent. toJson writes only that key.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** A [JsonAdapter] for [ApiReboundsRequestV5]. */
internal class ApiReboundsRequestV5JsonAdapter(moshi: Moshi) :
        JsonAdapter<ApiReboundsRequestV5>() {
    private val options: JsonReader.Options = JsonReader.Options.of("start")

    private val startAdapter: JsonAdapter<ApiReboundsRequestV5.Start> =
            moshi.adapter(ApiReboundsRequestV5.Start::class.java, emptySet(), "start")

    /**
     * 42 is the exact result length: 21 for "GeneratedJsonAdapter(", 20 for the class name and 1
     * for ')'.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ApiReboundsRequestV5").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiReboundsRequestV5 {
        var start: ApiReboundsRequestV5.Start? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> start = startAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start",
                    "start", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // start stays null only if the key never appeared, since a JSON null has already thrown
        // inside the loop.
        return ApiReboundsRequestV5(
                start = start ?: throw Util.missingProperty("start", "start", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiReboundsRequestV5?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start")
        startAdapter.toJson(writer, value.start)
        writer.endObject()
    }
}
