/*
 * Maps a JSON object with "type", "unique_identifier" and "payload" keys to
 * ApiRiderStateEventsInnerV5 and back. Each field has its own delegate adapter, fetched once from
 * Moshi in the constructor. Reading takes the keys in any order and skips unknown keys along with
 * their values. It fails if any of the three keys is missing or null. Writing always emits all
 * three keys in that fixed order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiRiderStateEventsInnerV5JsonAdapter(moshi: Moshi) : JsonAdapter<ApiRiderStateEventsInnerV5>() {
    /**
     * The indices 0, 1 and 2 of these names match the branches of the when in fromJson, so the two
     * must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "unique_identifier", "payload")

    private val typeAdapter: JsonAdapter<ApiRiderStateEventsInnerV5.Type> =
        moshi.adapter(ApiRiderStateEventsInnerV5.Type::class.java, emptySet(), "type")

    /**
     * This String adapter serves only uniqueIdentifier, both when reading and when writing.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uniqueIdentifier")

    private val apiAcceptanceAlertPayloadV5Adapter: JsonAdapter<ApiAcceptanceAlertPayloadV5> =
        moshi.adapter(ApiAcceptanceAlertPayloadV5::class.java, emptySet(), "payload")

    override fun toString(): String = "GeneratedJsonAdapter(${"ApiRiderStateEventsInnerV5"})"

    override fun fromJson(reader: JsonReader): ApiRiderStateEventsInnerV5 {
        reader.beginObject()
        var type: ApiRiderStateEventsInnerV5.Type? = null
        var uniqueIdentifier: String? = null
        var payload: ApiAcceptanceAlertPayloadV5? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The enum adapter matches the @Json names on Type, so "acceptance_alert" becomes
                // AcceptanceAlert.
                0 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> uniqueIdentifier = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uniqueIdentifier", "unique_identifier", reader)
                2 -> payload = apiAcceptanceAlertPayloadV5Adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("payload", "payload", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed so that an unmatched name and its whole value, even a
                    // nested object, are consumed before the next hasNext check.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"type":"acceptance_alert","unique_identifier":"x"} with no payload reaches
        // here with payload still null and throws missingProperty for payload.
        return ApiRiderStateEventsInnerV5(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            uniqueIdentifier = uniqueIdentifier ?: throw Util.missingProperty("uniqueIdentifier", "unique_identifier", reader),
            payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiRiderStateEventsInnerV5?) {
        // Nulls are refused here rather than written, so nullable fields must use an adapter
        // wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("unique_identifier")
        stringAdapter.toJson(writer, value_.uniqueIdentifier)
        writer.name("payload")
        apiAcceptanceAlertPayloadV5Adapter.toJson(writer, value_.payload)
        writer.endObject()
    }
}
