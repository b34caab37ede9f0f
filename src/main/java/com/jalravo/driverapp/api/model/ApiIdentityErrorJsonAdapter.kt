/*
 * Reads and writes ApiIdentityError as a JSON object through Moshi, using one nullable String
 * adapter for both keys. fromJson matches keys by index from the options table and passes whatever
 * it found, or null, straight to the constructor. toJson emits both keys in a fixed order.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class ApiIdentityErrorJsonAdapter(moshi: Moshi) :
        JsonAdapter<ApiIdentityError>() {
    /**
     * Indices 0 and 1 here must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error", "error_description")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "error")

    override fun toString(): String {
        val result = StringBuilder(38)
        result.append("GeneratedJsonAdapter(").append("ApiIdentityError").append(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): ApiIdentityError {
        var error: String? = null
        var error_description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    error = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    error_description = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unrecognised keys are skipped with their values, and a repeated known key
                    // keeps its last value.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        return ApiIdentityError(error, error_description)
    }

    override fun toJson(writer: JsonWriter, value: ApiIdentityError?) {
        // Null top-level values are rejected, so callers that need them wrap this adapter with
        // nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.name("error_description")
        nullableStringAdapter.toJson(writer, value.error_description)
        writer.endObject()
    }
}
