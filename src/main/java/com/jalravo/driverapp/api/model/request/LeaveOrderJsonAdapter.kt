/*
 * Converts a LeaveOrder to and from a JSON object with the keys code and note. Only code is
 * mandatory, and a null or absent code throws. The note is read through a nullable adapter and
 * passed straight to the constructor. toJson writes both keys, passing a null note to the nullable
 * adapter.
 */
package com.jalravo.driverapp.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import com.squareup.moshi.internal.Util

class LeaveOrderJsonAdapter(moshi: Moshi) : JsonAdapter<LeaveOrder>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "note")

    /**
     * Two String adapters exist because code must be non-null while note may be null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "note")

    override fun toString(): String = StringBuilder(32).append("GeneratedJsonAdapter(").append("LeaveOrder").append(')')
            .toString()

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): LeaveOrder {
        var code: String? = null
        var note: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                1 -> {
                    // A note that is absent and a note that is explicitly null both leave note as
                    // null, since no flag tracks whether the key was seen.
                    note = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Only code is checked after reading; for example, {"note":"x"} throws missingProperty for
        // code.
        val localCode = code
                ?: throw Util.missingProperty("code", "code", reader)

        return LeaveOrder(
                code = localCode,
                note = note)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: LeaveOrder?) {
        // Null input throws; callers must use nullSafe() to write a null LeaveOrder.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        // The note key is written even when its value is null, with that null handed to the
        // nullable adapter.
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.endObject()
    }
}
