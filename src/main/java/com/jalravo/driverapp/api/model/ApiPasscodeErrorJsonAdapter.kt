/*
 * Reads and writes ApiPasscodeError as a JSON object holding one error key, through a nullable
 * String adapter from Moshi. fromJson ignores every other key and returns an instance whose error
 * is null when the key is absent or null. toJson writes just that one key.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class ApiPasscodeErrorJsonAdapter(moshi: Moshi) :
        JsonAdapter<ApiPasscodeError>() {
    /**
     * With a single option, selectName returns 0 for error and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "error")

    override fun toString(): String {
        val result = StringBuilder(38)
        result.append("GeneratedJsonAdapter(").append("ApiPasscodeError").append(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): ApiPasscodeError {
        reader.beginObject()
        var error: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    error = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        return ApiPasscodeError(error)
    }

    override fun toJson(writer: JsonWriter, value: ApiPasscodeError?) {
        // Null inputs throw; wrap the adapter with nullSafe() where a null should be written.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
