/*
 * Converts between ApiRestaurantPaymentV5 and a JSON object with "type" and "data" keys. Each
 * value is handed to a delegate adapter that is fetched from the Moshi instance when this adapter
 * is built. Reading accepts the keys in any order and skips unknown keys. Both keys must be
 * present and non-null. Writing emits both keys in a fixed order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiRestaurantPaymentV5JsonAdapter(moshi: Moshi) : JsonAdapter<ApiRestaurantPaymentV5>() {
    /**
     * The position of each name is the index that selectName returns, so "type" is 0 and "data" is
     * 1; reordering these strings would send values to the wrong branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

    private val typeAdapter: JsonAdapter<ApiRestaurantPaymentV5.Type> =
        moshi.adapter(ApiRestaurantPaymentV5.Type::class.java, emptySet(), "type")

    private val apiRestaurantPaymentDataV5Adapter: JsonAdapter<ApiRestaurantPaymentDataV5> =
        moshi.adapter(ApiRestaurantPaymentDataV5::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(${"ApiRestaurantPaymentV5"})"

    override fun fromJson(reader: JsonReader): ApiRestaurantPaymentV5 {
        reader.beginObject()
        var type: ApiRestaurantPaymentV5.Type? = null
        var data: ApiRestaurantPaymentDataV5? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                // The error names the property "data_" while the JSON key is "data".
                1 -> data = apiRestaurantPaymentDataV5Adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and fails here with missingProperty,
        // while a key present with JSON null already failed above with unexpectedNull.
        return ApiRestaurantPaymentV5(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiRestaurantPaymentV5?) {
        if (value_ == null) {
            // A null value is rejected instead of being written as JSON null; callers that need
            // null wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("data")
        apiRestaurantPaymentDataV5Adapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
