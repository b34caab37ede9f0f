/*
 * Converts ApiValidateCodeV5 to and from JSON. The type tag goes to Moshi's enum adapter, and the
 * data object goes to the adapter Moshi returns for ApiValidateCodeDataV5. fromJson accepts keys
 * in any order, skips unknown ones, and throws if either required key is null or absent. toJson
 * writes type and then data.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiValidateCodeV5JsonAdapter(moshi: Moshi) : JsonAdapter<ApiValidateCodeV5>() {
    /**
     * Position in this list is the selectName result: "type" gives 0, "data" gives 1, and any
     * other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

    private val typeAdapter: JsonAdapter<ApiValidateCodeV5.Type> =
            moshi.adapter(ApiValidateCodeV5.Type::class.java, emptySet(), "type")

    private val apiValidateCodeDataV5Adapter: JsonAdapter<ApiValidateCodeDataV5> =
            moshi.adapter(ApiValidateCodeDataV5::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(ApiValidateCodeV5)"

    override fun fromJson(reader: JsonReader): ApiValidateCodeV5 {
        var type: ApiValidateCodeV5.Type? = null
        var data: ApiValidateCodeDataV5? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                // The data object itself must be non-null even though both of its fields may be
                // null. For example, {"data":{}} passes, but {"data":null} throws.
                1 ->
                    data = apiValidateCodeDataV5Adapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both locals start null, so a missing key surfaces here. The error names the property
        // data_, matching the unexpectedNull call above.
        return ApiValidateCodeV5(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiValidateCodeV5?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)

        writer.name("data")
        apiValidateCodeDataV5Adapter.toJson(writer, value.data)

        writer.endObject()
    }
}
