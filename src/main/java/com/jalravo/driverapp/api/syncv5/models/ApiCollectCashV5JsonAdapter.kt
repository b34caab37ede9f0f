/*
 * Converts ApiCollectCashV5 to and from JSON. Reading the type field goes through Moshi's enum
 * adapter, and reading the nested data object goes through ApiCollectCashDataV5's adapter.
 * fromJson collects both keys in any order, skips any other key, and builds the object only once
 * both have been seen.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiCollectCashV5JsonAdapter(moshi: Moshi) : JsonAdapter<ApiCollectCashV5>() {

    /**
     * selectName maps type to 0 and data to 1, and returns -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

    private val typeAdapter: JsonAdapter<ApiCollectCashV5.Type> =
            moshi.adapter(ApiCollectCashV5.Type::class.java, setOf(), "type")

    private val apiCollectCashDataV5Adapter: JsonAdapter<ApiCollectCashDataV5> =
            moshi.adapter(ApiCollectCashDataV5::class.java, setOf(), "data")

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ApiCollectCashV5").append(')')
        }

    override fun fromJson(reader: JsonReader): ApiCollectCashV5 {
        reader.beginObject()

        var type: ApiCollectCashV5.Type? = null
        var data: ApiCollectCashDataV5? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A type string that the enum adapter cannot match fails inside that adapter,
                // before this null check is reached.
                0 -> type = typeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)

                // Error messages call this property data_, while the JSON key stays data.
                1 -> data = apiCollectCashDataV5Adapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key never appeared, missingProperty throws here, after the whole object has
        // been read.
        return ApiCollectCashV5(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiCollectCashV5?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // type is written first, then data, regardless of the order in the input.
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("data")
        apiCollectCashDataV5Adapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
