/*
 * Converts ApiLeaveOrderLocationPopup to and from a JSON object with Moshi, using one nullable
 * String adapter for title, subtitle and hint. fromJson collects whichever of those keys appear,
 * skips the others and passes the three values positionally to the constructor. toJson writes all
 * three keys in a fixed order.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class ApiLeaveOrderLocationPopupJsonAdapter(moshi: Moshi) :
        JsonAdapter<ApiLeaveOrderLocationPopup>() {
    /**
     * Indices 0, 1 and 2 follow this order and must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "hint")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String {
        val result = StringBuilder(48)
        result.append("GeneratedJsonAdapter(").append("ApiLeaveOrderLocationPopup").append(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): ApiLeaveOrderLocationPopup {
        // Throws if the next token does not start an object, so a bare string or array at
        // pop_up_info fails parsing.
        reader.beginObject()
        var title: String? = null
        var subtitle: String? = null
        var hint: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    hint = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // Constructor arguments are positional, so their order must stay title, subtitle, hint.
        return ApiLeaveOrderLocationPopup(
                title,
                subtitle,
                hint
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiLeaveOrderLocationPopup?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("hint")
        nullableStringAdapter.toJson(writer, value.hint)
        writer.endObject()
    }
}
