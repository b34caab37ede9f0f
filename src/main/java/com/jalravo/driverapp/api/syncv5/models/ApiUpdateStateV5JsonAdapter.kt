/*
 * Converts ApiUpdateStateV5 to and from JSON. fromJson walks the object's keys, routes each value
 * by its index in options to that field's adapter, and builds the object only when all three
 * fields were seen. toJson writes the keys in a fixed order. The field adapters come from the
 * Moshi instance once, at construction.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiUpdateStateV5JsonAdapter(moshi: Moshi) : JsonAdapter<ApiUpdateStateV5>() {
    /**
     * The index of each name drives the when in fromJson: 0 is type, 1 is unique_identifier and 2
     * is payload. Reordering these names would send values to the wrong adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "unique_identifier",
            "payload")

    private val typeAdapter: JsonAdapter<ApiUpdateStateV5.Type> =
            moshi.adapter(ApiUpdateStateV5.Type::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "uniqueIdentifier")

    private val apiUpdateStatePayloadV5Adapter: JsonAdapter<ApiUpdateStatePayloadV5> =
            moshi.adapter(ApiUpdateStatePayloadV5::class.java, emptySet(), "payload")

    override fun toString(): String = "GeneratedJsonAdapter(ApiUpdateStateV5)"

    override fun fromJson(reader: JsonReader): ApiUpdateStateV5 {
        var type: ApiUpdateStateV5.Type? = null
        var uniqueIdentifier: String? = null
        var payload: ApiUpdateStatePayloadV5? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here at once, rather than later
                // as a missing property.
                0 ->
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                1 ->
                    uniqueIdentifier = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("uniqueIdentifier", "unique_identifier",
                                    reader)
                2 ->
                    payload = apiUpdateStatePayloadV5Adapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("payload", "payload", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key, so an extra "version": 3 is simply dropped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its local null, so missingProperty is thrown here.
        // With duplicate keys, the last value read wins.
        return ApiUpdateStateV5(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                uniqueIdentifier = uniqueIdentifier ?: throw Util.missingProperty("uniqueIdentifier",
                        "unique_identifier", reader),
                payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiUpdateStateV5?) {
        // Writing null is refused rather than emitted as JSON null. The nullSafe() wrapper handles
        // that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)

        writer.name("unique_identifier")
        stringAdapter.toJson(writer, value.uniqueIdentifier)

        writer.name("payload")
        apiUpdateStatePayloadV5Adapter.toJson(writer, value.payload)

        writer.endObject()
    }
}
