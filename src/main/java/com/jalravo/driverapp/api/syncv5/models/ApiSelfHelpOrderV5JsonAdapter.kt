/*
 * Converts ApiSelfHelpOrderV5 to and from a JSON object with the keys order_id, order_drn_id and
 * topics. Each value goes through a Moshi adapter fetched once in the constructor, and the topic
 * list's adapter converts every element with the topic adapter. Reading accepts the keys in any
 * order, skips unknown keys, and builds the object only after the closing brace, once all three
 * keys have been seen. Writing always emits the three keys in this fixed order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiSelfHelpOrderV5JsonAdapter(moshi: Moshi) : JsonAdapter<ApiSelfHelpOrderV5>() {
    /**
     * The positions here must match the when branches in fromJson: selectName returns 0 for
     * order_id, 1 for order_drn_id, 2 for topics and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order_id", "order_drn_id", "topics")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "orderId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderDrnId")
    private val listOfApiSelfHelpTopicV5Adapter: JsonAdapter<List<ApiSelfHelpTopicV5>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiSelfHelpTopicV5::class.java), emptySet(), "topics")

    override fun toString(): String {
        // The builder is presized to the exact result length: 21 characters of prefix, plus 18 for
        // the class name, plus 1 for the closing parenthesis, gives 40.
        val builder = StringBuilder(40)
        builder.append("GeneratedJsonAdapter(")
        builder.append("ApiSelfHelpOrderV5")
        builder.append(')')
        return builder.toString()
    }

    override fun fromJson(reader: JsonReader): ApiSelfHelpOrderV5 {
        reader.beginObject()
        var orderId: Int? = null
        var orderDrnId: String? = null
        var topics: List<ApiSelfHelpTopicV5>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under a present key fails at once with a JsonDataException naming
                // the Kotlin property and the JSON key. A repeated key overwrites the earlier
                // value, so the last one wins.
                0 -> orderId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("orderId", "order_id", reader)
                1 -> orderDrnId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("orderDrnId", "order_drn_id", reader)
                2 -> topics = listOfApiSelfHelpTopicV5Adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("topics", "topics", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key is caught only here, after the whole object has been consumed. The checks
        // run in constructor order, so the error names the first missing key.
        if (orderId == null) {
            throw Util.missingProperty("orderId", "order_id", reader)
        }
        if (orderDrnId == null) {
            throw Util.missingProperty("orderDrnId", "order_drn_id", reader)
        }
        if (topics == null) {
            throw Util.missingProperty("topics", "topics", reader)
        }
        return ApiSelfHelpOrderV5(orderId, orderDrnId, topics)
    }

    override fun toJson(writer: JsonWriter, value_: ApiSelfHelpOrderV5?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_id")
        intAdapter.toJson(writer, value_.orderId)
        writer.name("order_drn_id")
        stringAdapter.toJson(writer, value_.orderDrnId)
        writer.name("topics")
        listOfApiSelfHelpTopicV5Adapter.toJson(writer, value_.topics)
        writer.endObject()
    }
}
