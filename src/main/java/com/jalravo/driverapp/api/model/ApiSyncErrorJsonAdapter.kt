/*
 * Reads and writes ApiSyncError as a JSON object with three nullable string keys, using Moshi.
 * fromJson starts every field at null, fills in the fields whose keys appear, skips unknown keys,
 * and then calls the constructor. toJson writes all three keys even when their values are null.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiSyncErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSyncError>() {
    /**
     * The order of this list sets the indices 0 to 2 that the when in fromJson matches.
     */
    private val options = JsonReader.Options.of(
        "error_title",
        "error_message",
        "error_type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "error_title")

    override fun fromJson(reader: JsonReader): ApiSyncError {
        var error_title: String? = null
        var error_message: String? = null
        var error_type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and a missing key leaves its field
            // null, which the constructor accepts.
            when (reader.selectName(options)) {
                -1 -> {
                    // Skips both the name and the value of an unrecognised key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> error_title = nullableStringAdapter.fromJson(reader)
                1 -> error_message = nullableStringAdapter.fromJson(reader)
                2 -> error_type = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ApiSyncError(
            error_title = error_title,
            error_message = error_message,
            error_type = error_type
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiSyncError?) {
        // Null input throws, so callers must wrap the adapter with nullSafe to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error_title")
        nullableStringAdapter.toJson(writer, value_.error_title)
        writer.name("error_message")
        nullableStringAdapter.toJson(writer, value_.error_message)
        writer.name("error_type")
        nullableStringAdapter.toJson(writer, value_.error_type)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(34)
            .append("GeneratedJsonAdapter(")
            .append("ApiSyncError")
            .append(')')
            .toString()
    }
}
