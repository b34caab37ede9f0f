/*
 * Converts ApiSelfHelpOrder to and from a JSON object with the keys order_id, order_drn_id and
 * topics. Each value is handed to an adapter taken from the Moshi instance at construction.
 * fromJson walks the object's names, matches each one against options by index and builds the
 * order only after endObject. toJson writes the same three keys in a fixed order.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiSelfHelpOrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiSelfHelpOrder>() {
    /**
     * The position of each name is the number matched in fromJson's when, so reordering these
     * names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order_id",
            "order_drn_id",
            "topics")

    /**
     * javaObjectType gives the boxed Long, so a JSON null order_id reads as null instead of
     * failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "order_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "order_drn_id")

    private val nullableListOfApiSelfHelpTopicAdapter: JsonAdapter<List<ApiSelfHelpTopic>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiSelfHelpTopic::class.java),
            emptySet(), "topics")

    /**
     * Capacity 38 is the exact length of GeneratedJsonAdapter(ApiSelfHelpOrder): 21 + 16 + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ApiSelfHelpOrder").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiSelfHelpOrder {
        var orderId: Long? = null
        var orderDrnId: String? = null
        var topics: List<ApiSelfHelpTopic>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options without consuming it, which is why
            // skipName must run before skipValue. A repeated key overwrites the earlier value, and
            // an absent key leaves null.
            when (reader.selectName(options)) {
                0 -> orderId = nullableLongAdapter.fromJson(reader)
                1 -> orderDrnId = nullableStringAdapter.fromJson(reader)
                2 -> topics = nullableListOfApiSelfHelpTopicAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiSelfHelpOrder(
                order_id = orderId,
                order_drn_id = orderDrnId,
                topics = topics
        )
    }

    /**
     * All three names are always written, and whether a null value appears as null or is dropped
     * along with its name depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ApiSelfHelpOrder?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_id")
        nullableLongAdapter.toJson(writer, value_.order_id)
        writer.name("order_drn_id")
        nullableStringAdapter.toJson(writer, value_.order_drn_id)
        writer.name("topics")
        nullableListOfApiSelfHelpTopicAdapter.toJson(writer, value_.topics)
        writer.endObject()
    }
}
