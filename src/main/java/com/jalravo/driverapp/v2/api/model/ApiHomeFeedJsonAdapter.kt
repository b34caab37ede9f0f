/*
 * Converts between ApiHomeFeed and a JSON object whose only required key, "items", holds an array
 * of ApiHomeFeedItem. Each element is read through whatever adapter Moshi supplies for
 * ApiHomeFeedItem. fromJson skips unknown keys, rejects a null or missing "items", and toJson
 * writes the one key back.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ApiHomeFeedJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiHomeFeed>() {

    private val options = JsonReader.Options.of("items")

    /**
     * Resolving List<ApiHomeFeedItem> once at construction lets every element use Moshi's adapter
     * for ApiHomeFeedItem.
     */
    private val itemsAdapter = moshi.adapter<List<ApiHomeFeedItem>>(
        Types.newParameterizedType(
            List::class.java,
            ApiHomeFeedItem::class.java
        ),
        kotlin.collections.emptySet(),
        "items",
    )

    override fun fromJson(reader: JsonReader): ApiHomeFeed {
        var items: List<ApiHomeFeedItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Extra top-level keys are skipped name and value together, so they never
                    // cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "items",
                    "items",
                    reader,
                )
            }
        }
        reader.endObject()
        // An object without "items" fails here after the whole object is read; "items": [] gives
        // an empty feed instead.
        return ApiHomeFeed(items = items ?: throw Util.missingProperty("items", "items", reader))
    }

    override fun toJson(writer: JsonWriter, value: ApiHomeFeed?) {
        // A null ApiHomeFeed is rejected; use nullSafe() to write JSON null.
        if (value == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ApiHomeFeed").append(')')
    }
}
