/*
 * Reads and writes ApiSelfHelp as a JSON object with two keys, global and orders, using adapters
 * resolved once from the given Moshi. Reading collects each known key into a nullable local, skips
 * unknown keys with their values, and builds the result; writing emits both keys in fixed order.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiSelfHelpJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiSelfHelp>() {
    /**
     * Index 0 is global and index 1 is orders, matching the cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("global", "orders")

    private val nullableApiSelfGlobalAdapter: JsonAdapter<ApiSelfGlobal?> =
            moshi.adapter(ApiSelfGlobal::class.java, emptySet(), "global")

    private val nullableListOfApiSelfHelpOrderAdapter: JsonAdapter<List<ApiSelfHelpOrder>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiSelfHelpOrder::class.java), emptySet(), "orders")

    override fun toString(): String {
        val result = StringBuilder(33)
        result.append("GeneratedJsonAdapter(").append("ApiSelfHelp").append(')')
        return result.toString()
    }

    /**
     * Missing keys leave global or orders null; duplicates keep the last value read.
     */
    override fun fromJson(reader: JsonReader): ApiSelfHelp {
        var global: ApiSelfGlobal? = null
        var orders: List<ApiSelfHelpOrder>? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> global = nullableApiSelfGlobalAdapter.fromJson(reader)
                1 -> orders = nullableListOfApiSelfHelpOrderAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiSelfHelp(
                global = global,
                orders = orders
              )
    }

    /**
     * A null ApiSelfHelp throws rather than writing JSON null; both keys are written even when
     * their values are null.
     */
    override fun toJson(writer: JsonWriter, value: ApiSelfHelp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("global")
        nullableApiSelfGlobalAdapter.toJson(writer, value.global)
        writer.name("orders")
        nullableListOfApiSelfHelpOrderAdapter.toJson(writer, value.orders)
        writer.endObject()
    }
}
