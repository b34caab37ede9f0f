/*
 * Converts between ApiHomeFeedItem.SurgeGroups.FeeBoost and a JSON object with two required string
 * keys, "type" and "value". fromJson collects both values in locals, ignores unknown keys, and
 * builds the object after endObject. toJson writes them back in a fixed order, "type" then
 * "value".
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiHomeFeedItem_SurgeGroups_FeeBoostJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiHomeFeedItem.SurgeGroups.FeeBoost>() {

    /**
     * selectName maps "type" to 0 and "value" to 1; any other key yields -1.
     */
    private val options = JsonReader.Options.of("type", "value")

    /**
     * One String adapter serves both keys; the third argument only labels the field in Moshi's
     * lookup errors.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        kotlin.collections.emptySet(),
        "type",
    )

    override fun fromJson(reader: JsonReader): ApiHomeFeedItem.SurgeGroups.FeeBoost {
        var type: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader,
                )

                // The value is kept as text, not parsed as a number, so "1.50" reaches the model
                // exactly as "1.50".
                1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__",
                    "value",
                    reader,
                )
            }
        }
        reader.endObject()
        // The checks run in argument order, so an object missing both keys reports "type" as the
        // missing one.
        return ApiHomeFeedItem.SurgeGroups.FeeBoost(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiHomeFeedItem.SurgeGroups.FeeBoost?) {
        // A null FeeBoost is rejected; wrapping with nullSafe() is the way to write JSON null.
        if (value == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("ApiHomeFeedItem.SurgeGroups.FeeBoost").append(')')
    }
}
