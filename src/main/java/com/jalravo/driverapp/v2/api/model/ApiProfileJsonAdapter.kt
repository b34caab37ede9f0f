/*
 * Maps ApiProfile to and from a JSON object whose only known key, personal_details, holds a nested
 * object. Parsing and writing of that nested object go to the adapter Moshi supplies for
 * ApiPersonalDetails. This class therefore handles only the outer object and its one key.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiProfileJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiProfile>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "personal_details",
    )

    /**
     * Declared nullable, so an explicit JSON null for personal_details gives a null property
     * instead of an error.
     */
    private val nullablePersonalDetailsAdapter: JsonAdapter<ApiPersonalDetails?> =
            moshi.adapter<ApiPersonalDetails?>(ApiPersonalDetails::class.java, emptySet(),
            "personalDetails")

    /**
     * A missing personal_details leaves personalDetails null. Unknown keys are skipped, not rejected.
     */
    override fun fromJson(reader: JsonReader): ApiProfile {
        // If personal_details appears twice, the later value overwrites the earlier one.
        var personalDetails: ApiPersonalDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> personalDetails = nullablePersonalDetailsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiProfile(
            personalDetails = personalDetails
        )
    }

    /**
     * A null personalDetails is handed to the nested adapter as null, and the writer's
     * serializeNulls setting decides whether the key is kept in the output.
     */
    override fun toJson(writer: JsonWriter, value_: ApiProfile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("personal_details")
        nullablePersonalDetailsAdapter.toJson(writer, value_.personalDetails)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ApiProfile").append(')')
    }
}
