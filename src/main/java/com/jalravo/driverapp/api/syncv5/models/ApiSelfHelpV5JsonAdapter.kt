/*
 * Converts ApiSelfHelpV5 to and from a JSON object whose only recognised key is orders. The value
 * is handed to a List adapter that converts each element with the order adapter. Every other key
 * is skipped on reading, and writing emits just the orders key.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiSelfHelpV5JsonAdapter(moshi: Moshi) : JsonAdapter<ApiSelfHelpV5>() {
    private val options: JsonReader.Options = JsonReader.Options.of("orders")
    private val listOfApiSelfHelpOrderV5Adapter: JsonAdapter<List<ApiSelfHelpOrderV5>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiSelfHelpOrderV5::class.java), emptySet(), "orders")

    override fun toString(): String {
        // 21 characters of prefix, plus 13 for the class name, plus 1 for the parenthesis, gives
        // 35.
        val builder = StringBuilder(35)
        builder.append("GeneratedJsonAdapter(")
        builder.append("ApiSelfHelpV5")
        builder.append(')')
        return builder.toString()
    }

    override fun fromJson(reader: JsonReader): ApiSelfHelpV5 {
        reader.beginObject()
        var orders: List<ApiSelfHelpOrderV5>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and yields an empty list. Only a JSON null, or a
                // failure inside an element, stops the read.
                0 -> orders = listOfApiSelfHelpOrderV5Adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("orders", "orders", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no orders key, for example {}, reaches this check and fails with a
        // JsonDataException naming orders.
        if (orders == null) {
            throw Util.missingProperty("orders", "orders", reader)
        }
        return ApiSelfHelpV5(orders)
    }

    override fun toJson(writer: JsonWriter, value_: ApiSelfHelpV5?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orders")
        listOfApiSelfHelpOrderV5Adapter.toJson(writer, value_.orders)
        writer.endObject()
    }
}
