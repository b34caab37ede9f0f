/*
 * Converts ApiAcceptanceRateStatistics to and from a JSON object, and Moshi finds it by the naming
 * convention for @JsonClass(generateAdapter = true) types. One shared String adapter reads and
 * writes both fields, and keys are matched through options, so each branch index must follow the
 * order of the names given there.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiAcceptanceRateStatisticsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAcceptanceRateStatistics>() {
    /**
     * selectName returns 0 for value and 1 for label in this order, so reordering the names
     * without changing the when branches would swap the two fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "label")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
  String::class.java,
  emptySet(),
  "value"
)
    /**
     * Absent keys and JSON nulls both leave a field null, so {} decodes to (null, null), and a key
     * sent twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ApiAcceptanceRateStatistics {
        var value_: String? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value_ = stringAdapter.fromJson(reader)
                1 -> label = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiAcceptanceRateStatistics(
            value_,
            label
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiAcceptanceRateStatistics?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiAcceptanceRateStatistics)"
}
