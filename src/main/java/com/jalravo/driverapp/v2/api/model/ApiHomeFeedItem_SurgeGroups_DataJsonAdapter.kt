/*
 * Converts between ApiHomeFeedItem.SurgeGroups.Data and a JSON object whose single required key,
 * "surge_groups", holds an array. Moshi supplies the adapter used for each array element. fromJson
 * reads every key into a local variable and builds Data only after endObject. A missing key
 * therefore fails after the whole object is read, while an explicit null fails as soon as it is
 * seen. toJson writes the same single key back.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ApiHomeFeedItem_SurgeGroups_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiHomeFeedItem.SurgeGroups.Data>() {

    /**
     * Options encodes the key list once, so selectName returns 0 for "surge_groups" and -1 for any
     * other key.
     */
    private val options = JsonReader.Options.of("surge_groups")

    /**
     * The List<SurgeGroup> type is resolved once per adapter instance, and each element is read
     * through whatever adapter Moshi holds for SurgeGroup.
     */
    private val surgeGroupsAdapter = moshi.adapter<List<ApiHomeFeedItem.SurgeGroups.SurgeGroup>>(
        Types.newParameterizedType(
            List::class.java,
            ApiHomeFeedItem.SurgeGroups.SurgeGroup::class.java
        ),
        kotlin.collections.emptySet(),
        "surge_groups",
    )

    override fun fromJson(reader: JsonReader): ApiHomeFeedItem.SurgeGroups.Data {
        var surgeGroups: List<ApiHomeFeedItem.SurgeGroups.SurgeGroup>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value are consumed, so extra keys from
                    // the server are ignored instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }

                // A key present with a JSON null value fails here, separately from the absent-key
                // check after the loop.
                0 -> surgeGroups = surgeGroupsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "surge_groups",
                    "surge_groups",
                    reader,
                )
            }
        }
        reader.endObject()
        // If "surge_groups" appears twice, the later value wins because the local variable is
        // simply overwritten.
        return ApiHomeFeedItem.SurgeGroups.Data(
            surgeGroups = surgeGroups ?: throw Util.missingProperty(
                "surge_groups",
                "surge_groups",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiHomeFeedItem.SurgeGroups.Data?) {
        // A null Data is rejected outright; callers must wrap the adapter with nullSafe() to write
        // JSON null.
        if (value == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("surge_groups")
        surgeGroupsAdapter.toJson(writer, value.surgeGroups)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ApiHomeFeedItem.SurgeGroups.Data").append(')')
    }
}
