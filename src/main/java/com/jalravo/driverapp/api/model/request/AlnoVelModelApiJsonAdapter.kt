/*
 * Converts AlnoVelModelApi to and from a JSON object keyed by the snake_case names in options.
 * fromJson collects keys in any order into nullable locals. It rejects an explicit JSON null as
 * soon as it is read, and a missing key only after the whole object ends. toJson always writes all
 * seven keys in one fixed order. One String adapter and one Double adapter, both fetched from
 * Moshi at construction, serve every property of their type.
 */
package com.jalravo.driverapp.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlnoVelModelApiJsonAdapter(moshi: Moshi) : JsonAdapter<AlnoVelModelApi>() {

    /**
     * selectName returns the position in this list, so the order must match the when branches 0 to
     * 6 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tag_payload", "pickup_drn_id",
            "scan_time", "request_time", "scan_location_lat", "scan_location_long", "card_uid")

    /**
     * The last argument only names a property for Moshi's lookup; this one adapter serves all five
     * String properties, not just payload.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "payload")

    /**
     * Looked up by the primitive double type; both coordinate properties share it.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "lat")

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("AlnoVelModelApi").append(')') }

    override fun fromJson(reader: JsonReader): AlnoVelModelApi {
        var payload: String? = null
        var pickupDrn: String? = null
        var scanTime: String? = null
        var requestTime: String? = null
        var lat: Double? = null
        var long: Double? = null
        var cardUID: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, while a present key holding null
                // throws here at once, naming both the Kotlin property and the JSON key.
                0 -> payload = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload", "tag_payload", reader)
                1 -> pickupDrn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pickupDrn", "pickup_drn_id", reader)
                2 -> scanTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scanTime", "scan_time", reader)
                3 -> requestTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestTime", "request_time", reader)
                4 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "scan_location_lat", reader)
                5 -> long = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long", "scan_location_long", reader)
                6 -> cardUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardUID", "card_uid", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the unmatched key and skipValue
                    // consumes its whole value, nested content included, so the loop resumes at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null, so the first absent property in this order
        // throws missingProperty; for example an object lacking only card_uid fails here, after
        // the whole object was consumed.
        return AlnoVelModelApi(
                payload = payload ?: throw Util.missingProperty("payload", "tag_payload", reader),
                pickupDrn = pickupDrn ?: throw Util.missingProperty("pickupDrn", "pickup_drn_id", reader),
                scanTime = scanTime ?: throw Util.missingProperty("scanTime", "scan_time", reader),
                requestTime = requestTime ?: throw Util.missingProperty("requestTime", "request_time", reader),
                lat = lat ?: throw Util.missingProperty("lat", "scan_location_lat", reader),
                long = long ?: throw Util.missingProperty("long", "scan_location_long", reader),
                cardUID = cardUID ?: throw Util.missingProperty("cardUID", "card_uid", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: AlnoVelModelApi?) {
        if (value_ == null) {
            // This adapter never emits a JSON null for the whole object; a nullSafe wrapper has to
            // handle that case before this point.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output key order is fixed regardless of the order read, and no key is ever omitted.
        writer.beginObject()
        writer.name("tag_payload")
        stringAdapter.toJson(writer, value_.payload)
        writer.name("pickup_drn_id")
        stringAdapter.toJson(writer, value_.pickupDrn)
        writer.name("scan_time")
        stringAdapter.toJson(writer, value_.scanTime)
        writer.name("request_time")
        stringAdapter.toJson(writer, value_.requestTime)
        writer.name("scan_location_lat")
        doubleAdapter.toJson(writer, value_.lat)
        writer.name("scan_location_long")
        doubleAdapter.toJson(writer, value_.long)
        writer.name("card_uid")
        stringAdapter.toJson(writer, value_.cardUID)
        writer.endObject()
    }
}
