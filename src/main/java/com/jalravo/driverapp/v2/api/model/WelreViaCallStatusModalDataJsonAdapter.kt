/*
 * Maps the call-status modal between JSON and WelreViaCallStatusModalData, which holds four
 * required strings: title, description, action and cancel. A single string adapter serves every
 * field. Reading fills locals in whatever order the keys arrive, skips unknown keys, and builds
 * the object only after all four are seen with non-null values. Writing emits the four keys in a
 * fixed order.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WelreViaCallStatusModalDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<WelreViaCallStatusModalData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "action", "cancel")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    override fun fromJson(reader: JsonReader): WelreViaCallStatusModalData {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        var action: String? = null
        var cancel: String? = null
        while (reader.hasNext()) {
            // The index follows the options list, where "action" selects 2 and "cancel" 3, so
            // {"cancel":"No","action":"Call","title":"T","description":"D"} fills all four fields
            // despite the shuffled order.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                    "description", reader)
                2 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                    "action", reader)
                3 -> cancel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cancel",
                    "cancel", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both action and cancel are absent, only the action error is raised, because arguments
        // are evaluated left to right and the first throw ends the call.
        return WelreViaCallStatusModalData(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader),
            action = action ?: throw Util.missingProperty("action", "action", reader),
            cancel = cancel ?: throw Util.missingProperty("cancel", "cancel", reader)
            )
    }
    /**
     * Output always has all four keys, and a null value is refused with NullPointerException
     * before any token is written.
     */
    override fun toJson(writer: JsonWriter,
                        `value_`: WelreViaCallStatusModalData?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, `value_`.title)
        writer.name("description")
        stringAdapter.toJson(writer, `value_`.description)
        writer.name("action")
        stringAdapter.toJson(writer, `value_`.action)
        writer.name("cancel")
        stringAdapter.toJson(writer, `value_`.cancel)
        writer.endObject()
    }
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("WelreViaCallStatusModalData").append(')')
    }
}
