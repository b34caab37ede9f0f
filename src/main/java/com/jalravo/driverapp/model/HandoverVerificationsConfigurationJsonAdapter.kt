/*
 * Reads and writes HandoverVerificationsConfiguration as a JSON object with two integer fields,
 * maxAttempts and codeLength, through Moshi. fromJson matches each key against a prebuilt options
 * table, stores values in nullable locals, skips unknown keys, and builds the object only once
 * both are present. toJson writes both fields in fixed order through the same Int adapter.
 */
package com.jalravo.driverapp.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HandoverVerificationsConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<HandoverVerificationsConfiguration>() {

    /**
     * The index of each name here selects the branch in fromJson, so 0 is maxAttempts and 1 is
     * codeLength.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("maxAttempts", "codeLength")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "maxAttempts")

    override fun toString(): String =
        StringBuilder(56).apply {
            append("GeneratedJsonAdapter(").append("HandoverVerificationsConfiguration")
            append(')')
        }.toString()

    override fun fromJson(reader: JsonReader): HandoverVerificationsConfiguration {
        reader.beginObject()
        var maxAttempts: Int? = null
        var codeLength: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here rather than leaving the field unset.
                0 -> maxAttempts =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxAttempts", "maxAttempts", reader)
                1 -> codeLength =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeLength", "codeLength", reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned, so an extra
                    // key such as "foo": {"a": 1} is ignored whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null, and missingProperty is thrown.
        return HandoverVerificationsConfiguration(
            maxAttempts = maxAttempts ?: throw Util.missingProperty("maxAttempts", "maxAttempts", reader),
            codeLength = codeLength ?: throw Util.missingProperty("codeLength", "codeLength", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HandoverVerificationsConfiguration?) {
        // Null is rejected here; wrapping the adapter with nullSafe() handles it before this
        // point.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("maxAttempts")
        intAdapter.toJson(writer, value_.maxAttempts)
        writer.name("codeLength")
        intAdapter.toJson(writer, value_.codeLength)
        writer.endObject()
    }
}
