/*
 * Maps ApiSelfHelpTopic to and from a JSON object with the keys code, title, subtitle and
 * components. The three string keys share one adapter. The components array goes through a List
 * adapter built from a parameterized type, so each element is handled by whatever adapter Moshi
 * resolves for ApiSelfHelpComponent. Reading gathers values into locals and builds the topic after
 * endObject, and writing emits the four keys in a fixed order.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiSelfHelpTopicJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiSelfHelpTopic>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code",
            "title",
            "subtitle",
            "components")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    /**
     * Types.newParameterizedType keeps the element type of List<ApiSelfHelpComponent>, which a
     * plain List::class.java would lose to erasure.
     */
    private val nullableListOfApiSelfHelpComponentAdapter: JsonAdapter<List<ApiSelfHelpComponent>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiSelfHelpComponent::class.java),
            emptySet(), "components")

    /**
     * 38 is the length of GeneratedJsonAdapter(ApiSelfHelpTopic): 21 + 16 + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ApiSelfHelpTopic").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiSelfHelpTopic {
        var code: String? = null
        var title: String? = null
        var subtitle: String? = null
        var components: List<ApiSelfHelpComponent>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> subtitle = nullableStringAdapter.fromJson(reader)
                // A JSON null here yields a null list, while an empty array yields an empty list.
                3 -> components = nullableListOfApiSelfHelpComponentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiSelfHelpTopic(
                code = code,
                title = title,
                subtitle = subtitle,
                components = components
        )
    }

    /**
     * A null topic throws, but null fields inside a topic are passed on to the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: ApiSelfHelpTopic?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("components")
        nullableListOfApiSelfHelpComponentAdapter.toJson(writer, value_.components)
        writer.endObject()
    }
}
