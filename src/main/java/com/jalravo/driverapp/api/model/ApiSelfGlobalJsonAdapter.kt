/*
 * Maps ApiSelfGlobal to a JSON object with one key, topics, that holds a list of ApiSelfHelpTopic.
 * fromJson hands the list to a parameterized list adapter, skips other keys and builds the object
 * through its constructor. toJson always writes topics, as null when the property is null.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiSelfGlobalJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSelfGlobal>() {
    private val options: JsonReader.Options = JsonReader.Options.of("topics")

    private val nullableListOfApiSelfHelpTopicAdapter: JsonAdapter<List<ApiSelfHelpTopic>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiSelfHelpTopic::class.java),
                    emptySet(), "topics")

    override fun toString(): String = "GeneratedJsonAdapter(ApiSelfGlobal)"

    override fun fromJson(reader: JsonReader): ApiSelfGlobal {
        var topics: List<ApiSelfHelpTopic>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If topics is repeated, the last value wins; a JSON null gives a null list.
                    topics = nullableListOfApiSelfHelpTopicAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key is absent, topics stays null, so {} yields ApiSelfGlobal(null).
        return ApiSelfGlobal(
                topics
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiSelfGlobal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topics")
        nullableListOfApiSelfHelpTopicAdapter.toJson(writer, value_.topics)
        writer.endObject()
    }
}
