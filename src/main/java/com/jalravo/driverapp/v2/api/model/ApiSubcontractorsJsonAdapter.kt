/*
 * Converts ApiSubcontractors to and from a JSON object whose one known key, substitutes, holds an
 * array of SubcontractorApiModel. The list adapter is built once from a parameterized List type,
 * so each element is decoded by whatever adapter the supplied Moshi provides for
 * SubcontractorApiModel. fromJson ignores any other keys and requires substitutes to be present
 * and non-null.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiSubcontractorsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSubcontractors>() {
    private val options: JsonReader.Options = JsonReader.Options.of("substitutes")

    /**
     * Types.newParameterizedType keeps the element type at runtime. Passing List::class.java alone
     * would leave Moshi unable to tell which element adapter to use.
     */
    private val substitutesAdapter: JsonAdapter<List<SubcontractorApiModel>> =
        moshi.adapter<List<SubcontractorApiModel>>(Types.newParameterizedType(List::class.java,
            SubcontractorApiModel::class.java), emptySet(), "substitutes")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ApiSubcontractors").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiSubcontractors {
        var substitutes: List<SubcontractorApiModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and yields an empty list; only a null or absent array
                // fails. If the key repeats, the last array read replaces the earlier one.
                0 -> substitutes = substitutesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("substitutes", "substitutes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiSubcontractors(
            substitutes = substitutes ?: throw Util.missingProperty("substitutes", "substitutes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiSubcontractors?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("substitutes")
        substitutesAdapter.toJson(writer, value_.substitutes)
        writer.endObject()
    }
}
