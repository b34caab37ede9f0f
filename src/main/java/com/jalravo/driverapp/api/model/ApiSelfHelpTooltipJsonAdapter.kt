/*
 * Reads and writes ApiSelfHelpTooltip as a flat JSON object whose four keys map one to one onto
 * its constructor parameters. fromJson collects values into locals while walking the object and
 * constructs the tooltip once endObject succeeds, so any key missing from the input leaves its
 * field null. toJson emits all four keys in declaration order.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiSelfHelpTooltipJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiSelfHelpTooltip>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "title",
            "description",
            "appearance_delay")

    /**
     * This single adapter serves id, title and description; the "id" argument does not restrict it
     * to that one field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * The boxed Int type means a JSON null appearance_delay is stored as null rather than
     * rejected.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "appearance_delay")

    /**
     * 40 is 21 for GeneratedJsonAdapter( plus 18 for ApiSelfHelpTooltip plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ApiSelfHelpTooltip").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiSelfHelpTooltip {
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var appearanceDelay: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched name returns -1 without being consumed, so both the name and its value
            // are skipped, and a later duplicate key overwrites an earlier one.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> appearanceDelay = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiSelfHelpTooltip(
                id = id,
                title = title,
                description = description,
                appearance_delay = appearanceDelay
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiSelfHelpTooltip?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("appearance_delay")
        nullableIntAdapter.toJson(writer, value_.appearance_delay)
        writer.endObject()
    }
}
