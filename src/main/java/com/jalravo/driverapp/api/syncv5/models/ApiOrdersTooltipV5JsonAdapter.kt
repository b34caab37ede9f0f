/*
 * Maps a tooltip's JSON object, with id, title, description and appearance_delay, to and from
 * ApiOrdersTooltipV5 through Moshi. fromJson scans the object once, matches names against the
 * options table and keeps each value in a nullable local. It then builds the model and throws if a
 * required field is missing. A JSON null for any field is rejected as soon as it is read. toJson
 * emits all four keys in the same order as the options table.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
@SuppressWarnings("unused")
class ApiOrdersTooltipV5JsonAdapter(moshi: Moshi) : JsonAdapter<ApiOrdersTooltipV5>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "title",
            "description",
            "appearance_delay")
    
    /**
     * Shared by the three string fields id, title and description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")
    
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "appearanceDelay")
    
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("ApiOrdersTooltipV5").append(')') }
    
    override fun fromJson(reader: JsonReader): ApiOrdersTooltipV5 {
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var appearanceDelay: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("description", "description", reader)
                }
                3 -> {
                    appearanceDelay = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("appearanceDelay", "appearance_delay", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, so an unrecognised key holding a nested
                    // object or array is passed over in one step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If several keys are missing, only the first in this order (id, title, description,
        // appearance_delay) is reported, because the first throw ends construction.
        return ApiOrdersTooltipV5(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description ?: throw Util.missingProperty("description",
                        "description", reader),
                appearanceDelay = appearanceDelay ?: throw Util.missingProperty("appearanceDelay",
                        "appearance_delay", reader)
                )
    }
    
    override fun toJson(writer: JsonWriter, value_: ApiOrdersTooltipV5?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("appearance_delay")
        intAdapter.toJson(writer, value_.appearanceDelay)
        writer.endObject()
    }
}
