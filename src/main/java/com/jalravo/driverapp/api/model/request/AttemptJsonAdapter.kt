/*
 * Converts an Attempt to and from a JSON object with the keys code and timestamp. fromJson reads
 * the keys in any order, skips unknown ones, and rejects a null or missing value for either key.
 * Both keys are read through one non-null String adapter. toJson writes code, then timestamp, and
 * refuses a null Attempt.
 */
package com.jalravo.driverapp.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import com.squareup.moshi.internal.Util

class AttemptJsonAdapter(moshi: Moshi) : JsonAdapter<Attempt>() {
    /**
     * The positions 0 and 1 are the numbers matched by the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "timestamp")

    /**
     * A single non-null String adapter reads and writes both code and timestamp.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "code")

    override fun toString(): String = StringBuilder(29).append("GeneratedJsonAdapter(").append("Attempt").append(')')
            .toString()

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Attempt {
        var code: String? = null
        var timestamp: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra server fields
                    // don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    // A JSON null for code throws at once rather than waiting for the missing-key
                    // check.
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                1 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    }
                }
            }
        }
        reader.endObject()
        // If a key is absent, missingProperty names it; if a key repeats, the last value read is
        // kept.
        val localCode = code
                ?: throw Util.missingProperty("code", "code", reader)

        val localTimestamp = timestamp
                ?: throw Util.missingProperty("timestamp", "timestamp", reader)

        return Attempt(
                code = localCode,
                timestamp = localTimestamp)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Attempt?) {
        // Writing null requires wrapping this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
