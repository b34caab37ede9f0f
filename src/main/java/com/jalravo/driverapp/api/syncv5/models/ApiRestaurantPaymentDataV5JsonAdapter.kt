/*
 * Reads and writes ApiRestaurantPaymentDataV5 with Moshi, resolving a nullable Double adapter and
 * the formatter's adapter once, at construction. fromJson collects both keys into locals, skips
 * any others and then calls the constructor directly. No default mask or reflection is involved,
 * because neither property declares a default. toJson emits both keys in order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiRestaurantPaymentDataV5JsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiRestaurantPaymentDataV5>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount",
        "amount_formatter")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "amount")

    private val apiCollectCashDataAmountFormatterV5Adapter:
            JsonAdapter<ApiCollectCashDataAmountFormatterV5> =
        moshi.adapter(ApiCollectCashDataAmountFormatterV5::class.java, emptySet(),
            "amountFormatter")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ApiRestaurantPaymentDataV5")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ApiRestaurantPaymentDataV5 {
        var amount: Double? = null
        var amountFormatter: ApiCollectCashDataAmountFormatterV5? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // amount has no default, so a missing key and an explicit null both produce null.
                0 -> amount = nullableDoubleAdapter.fromJson(reader)
                1 -> {
                    // A JSON null formatter throws unexpectedNull here, while a missing key throws
                    // missingProperty at construction below.
                    amountFormatter = apiCollectCashDataAmountFormatterV5Adapter.fromJson(reader) ?: throw Util.unexpectedNull("amountFormatter",
                        "amount_formatter", reader)
                }
            }
        }
        reader.endObject()
        return ApiRestaurantPaymentDataV5(
            amount = amount,
            amountFormatter = amountFormatter ?: throw Util.missingProperty("amountFormatter",
                "amount_formatter", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiRestaurantPaymentDataV5?) {
        // Null input is rejected rather than written; nullable values need a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("amount")
            nullableDoubleAdapter.toJson(writer, value_.amount)
            writer.name("amount_formatter")
            apiCollectCashDataAmountFormatterV5Adapter.toJson(writer, value_.amountFormatter)
            writer.endObject()
        }
    }
}
