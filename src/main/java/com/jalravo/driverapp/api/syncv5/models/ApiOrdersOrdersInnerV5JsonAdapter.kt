/*
 * Converts one order, with its id, reference string, number and topic list, between JSON and
 * ApiOrdersOrdersInnerV5 using Moshi. All four fields are required and non-null. fromJson collects
 * them into nullable locals while it scans the object and builds the model only after the closing
 * brace, throwing if a field is null in the JSON or never appeared. toJson writes the four names
 * in a fixed order and delegates topics to the list adapter built for the topic type.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
@SuppressWarnings("unused")
class ApiOrdersOrdersInnerV5JsonAdapter(moshi: Moshi) : JsonAdapter<ApiOrdersOrdersInnerV5>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "order_id",
            "order_drn_id",
            "order_number",
            "topics")
    
    /**
     * One int adapter serves both order_id and order_number.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "orderId")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "orderDrnId")
    
    private val listOfApiOrdersOrdersInnerTopicsInnerV5Adapter:
            JsonAdapter<List<ApiOrdersOrdersInnerTopicsInnerV5>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiOrdersOrdersInnerTopicsInnerV5::class.java), emptySet(), "topics")
    
    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("ApiOrdersOrdersInnerV5").append(')') }
    
    override fun fromJson(reader: JsonReader): ApiOrdersOrdersInnerV5 {
        var orderId: Int? = null
        var orderDrnId: String? = null
        var orderNumber: Int? = null
        var topics: List<ApiOrdersOrdersInnerTopicsInnerV5>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required field fails at once through unexpectedNull, which
                    // names both the Kotlin property and the JSON key; unknown keys are skipped
                    // instead.
                    orderId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
                            "order_id", reader)
                }
                1 -> {
                    orderDrnId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("orderDrnId", "order_drn_id", reader)
                }
                2 -> {
                    orderNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNumber",
                            "order_number", reader)
                }
                3 -> {
                    topics = listOfApiOrdersOrdersInnerTopicsInnerV5Adapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("topics", "topics", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, after the whole object has been read, so a missing field
        // is reported by missingProperty rather than unexpectedNull; if a key repeats, the last
        // value is kept.
        return ApiOrdersOrdersInnerV5(
                orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
                orderDrnId = orderDrnId ?: throw Util.missingProperty("orderDrnId",
                        "order_drn_id", reader),
                orderNumber = orderNumber ?: throw Util.missingProperty("orderNumber",
                        "order_number", reader),
                topics = topics ?: throw Util.missingProperty("topics", "topics", reader)
                )
    }
    
    override fun toJson(writer: JsonWriter, value_: ApiOrdersOrdersInnerV5?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is non-null and written unconditionally, so the output always contains
        // all four keys.
        writer.beginObject()
        writer.name("order_id")
        intAdapter.toJson(writer, value_.orderId)
        writer.name("order_drn_id")
        stringAdapter.toJson(writer, value_.orderDrnId)
        writer.name("order_number")
        intAdapter.toJson(writer, value_.orderNumber)
        writer.name("topics")
        listOfApiOrdersOrdersInnerTopicsInnerV5Adapter.toJson(writer, value_.topics)
        writer.endObject()
    }
}
