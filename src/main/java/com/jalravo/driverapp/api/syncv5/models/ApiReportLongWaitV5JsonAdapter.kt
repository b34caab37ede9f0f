/*
 * Converts the long-wait report JSON object to and from ApiReportLongWaitV5 with Moshi. Three
 * string keys share one string adapter, and bullets goes through a List<String> adapter. fromJson
 * collects values in nullable locals, skips unknown keys, and builds the object only if all four
 * keys were present and non-null. toJson writes the four keys back in a fixed order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** A [JsonAdapter] for [ApiReportLongWaitV5]. */
internal class ApiReportLongWaitV5JsonAdapter(moshi: Moshi) :
        JsonAdapter<ApiReportLongWaitV5>() {
    /**
     * Index order must match the when in fromJson: type is 0, path 1, action_title 2 and bullets
     * 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "path", "action_title",
        "bullets")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    /**
     * A parameterized type is needed so the element type String is kept; an empty array is read as
     * an empty list.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                String::class.java), emptySet(), "bullets")

    /**
     * 41 is the exact result length: 21 + 19 for the class name + 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ApiReportLongWaitV5").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiReportLongWaitV5 {
        var type: String? = null
        var path: String? = null
        var actionTitle: String? = null
        var bullets: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                    reader)
                1 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path",
                    reader)
                2 -> actionTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionTitle",
                    "action_title", reader)
                // A bullets key set to JSON null throws here rather than becoming an empty list.
                3 -> bullets = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bullets",
                    "bullets", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object missing any of the four keys, such as one without action_title, fails with
        // missingProperty instead of yielding a partial report.
        return ApiReportLongWaitV5(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                path = path ?: throw Util.missingProperty("path", "path", reader),
                actionTitle = actionTitle ?: throw Util.missingProperty("actionTitle", "action_title",
                        reader),
                bullets = bullets ?: throw Util.missingProperty("bullets", "bullets", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiReportLongWaitV5?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("path")
        stringAdapter.toJson(writer, value.path)
        writer.name("action_title")
        stringAdapter.toJson(writer, value.actionTitle)
        writer.name("bullets")
        listOfStringAdapter.toJson(writer, value.bullets)
        writer.endObject()
    }
}
