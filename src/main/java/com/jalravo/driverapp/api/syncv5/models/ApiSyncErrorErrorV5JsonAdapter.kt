/*
 * Converts ApiSyncErrorErrorV5 to and from a JSON object with the string keys title and message.
 * Both values go through a single shared string adapter. Reading tolerates any key order and extra
 * keys but rejects nulls and missing keys. Writing emits title before message.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiSyncErrorErrorV5JsonAdapter(moshi: Moshi) : JsonAdapter<ApiSyncErrorErrorV5>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "message")
    /**
     * Both fields use this adapter because both are plain Strings without qualifiers. The "title"
     * argument only labels it for Moshi errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String {
        // 21 for the prefix, 19 for the class name and 1 for the parenthesis gives 41.
        val builder = StringBuilder(41)
        builder.append("GeneratedJsonAdapter(")
        builder.append("ApiSyncErrorErrorV5")
        builder.append(')')
        return builder.toString()
    }

    override fun fromJson(reader: JsonReader): ApiSyncErrorErrorV5 {
        reader.beginObject()
        var title: String? = null
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"message":"x"} the loop ends with title still null, so this check throws
        // before the message check is reached.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (message == null) {
            throw Util.missingProperty("message", "message", reader)
        }
        return ApiSyncErrorErrorV5(title, message)
    }

    override fun toJson(writer: JsonWriter, value_: ApiSyncErrorErrorV5?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
