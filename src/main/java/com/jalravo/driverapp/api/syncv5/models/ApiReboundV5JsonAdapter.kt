/*
 * Converts between a rebound JSON object and ApiReboundV5 using Moshi. fromJson matches each key
 * against options by index and sends its value to the adapter for that field's type, keeping
 * results in nullable locals. The object is built only after endObject, once all six fields have
 * been seen. toJson writes the same six keys back in a fixed order through the same adapters.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** A [JsonAdapter] for [ApiReboundV5]. */
internal class ApiReboundV5JsonAdapter(moshi: Moshi) : JsonAdapter<ApiReboundV5>() {
    /**
     * Position here is the contract with fromJson: selectName returns the index of the matched
     * key, so reordering or inserting a name shifts which when branch receives the value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pickup_drn_id", "delivery_drn_id",
        "location", "fee", "acceptance_ts_and_cs", "return_later_ts_and_cs")

    /**
     * One string adapter serves pickup_drn_id, delivery_drn_id and fee.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "pickupDrnId")

    private val apiReboundLocationV5Adapter: JsonAdapter<ApiReboundLocationV5> =
        moshi.adapter(ApiReboundLocationV5::class.java, emptySet(), "location")

    private val apiReboundAcceptanceTcsAndCsV5Adapter:
        JsonAdapter<ApiReboundAcceptanceTcsAndCsV5> = moshi.adapter(ApiReboundAcceptanceTcsAndCsV5::class.java,
        emptySet(), "acceptanceTsAndCs")

    private val apiReboundReturnLaterTcsAndCsV5Adapter:
        JsonAdapter<ApiReboundReturnLaterTcsAndCsV5> =
        moshi.adapter(ApiReboundReturnLaterTcsAndCsV5::class.java, emptySet(), "returnLaterTsAndCs")

    /**
     * Capacity 34 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 12 for
     * "ApiReboundV5" and 1 for ')'.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ApiReboundV5").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiReboundV5 {
        // Null after the loop means the key never appeared; a key given twice keeps its last
        // value.
        var pickupDrnId: String? = null
        var deliveryDrnId: String? = null
        var location: ApiReboundLocationV5? = null
        var fee: String? = null
        var acceptanceTsAndCs: ApiReboundAcceptanceTcsAndCsV5? = null
        var returnLaterTsAndCs: ApiReboundReturnLaterTcsAndCsV5? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null fails here as unexpectedNull, which is distinct
                // from an absent key, reported after the loop.
                0 -> pickupDrnId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pickupDrnId",
                    "pickup_drn_id", reader)
                1 -> deliveryDrnId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryDrnId",
                    "delivery_drn_id", reader)
                2 -> location = apiReboundLocationV5Adapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
                    "location", reader)
                3 -> fee = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fee", "fee",
                    reader)
                4 -> acceptanceTsAndCs = apiReboundAcceptanceTcsAndCsV5Adapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("acceptanceTsAndCs", "acceptance_ts_and_cs", reader)
                5 -> returnLaterTsAndCs = apiReboundReturnLaterTcsAndCsV5Adapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("returnLaterTsAndCs", "return_later_ts_and_cs", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, even a nested object, so the next
                    // hasNext starts at a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required key never seen throws missingProperty; an object lacking "fee" fails even
        // if the other five are valid.
        return ApiReboundV5(
            pickupDrnId = pickupDrnId ?: throw Util.missingProperty("pickupDrnId", "pickup_drn_id",
                reader),
            deliveryDrnId = deliveryDrnId ?: throw Util.missingProperty("deliveryDrnId", "delivery_drn_id",
                reader),
            location = location ?: throw Util.missingProperty("location", "location", reader),
            fee = fee ?: throw Util.missingProperty("fee", "fee", reader),
            acceptanceTsAndCs = acceptanceTsAndCs ?: throw Util.missingProperty("acceptanceTsAndCs",
                "acceptance_ts_and_cs", reader),
            returnLaterTsAndCs = returnLaterTsAndCs ?: throw Util.missingProperty("returnLaterTsAndCs",
                "return_later_ts_and_cs", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiReboundV5?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this order, whatever order they were read in.
        writer.beginObject()
        writer.name("pickup_drn_id")
        stringAdapter.toJson(writer, value.pickupDrnId)
        writer.name("delivery_drn_id")
        stringAdapter.toJson(writer, value.deliveryDrnId)
        writer.name("location")
        apiReboundLocationV5Adapter.toJson(writer, value.location)
        writer.name("fee")
        stringAdapter.toJson(writer, value.fee)
        writer.name("acceptance_ts_and_cs")
        apiReboundAcceptanceTcsAndCsV5Adapter.toJson(writer, value.acceptanceTsAndCs)
        writer.name("return_later_ts_and_cs")
        apiReboundReturnLaterTcsAndCsV5Adapter.toJson(writer, value.returnLaterTsAndCs)
        writer.endObject()
    }
}
