/*
 * Converts ApiCollectCashDataV5 to and from JSON with Moshi by handing each field to its own
 * adapter, fetched once from the Moshi instance when this adapter is built. fromJson reads keys in
 * any order into local variables and skips unknown keys. Only after the closing brace does it
 * check that the three required fields were seen. toJson writes the four keys in a fixed order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiCollectCashDataV5JsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiCollectCashDataV5>() {

    /**
     * Options pre-encodes the four key names, so selectName returns index 0 to 3 for them and -1
     * for any other key; this order must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "amount_formatter",
    "denominations", "denominations_formatter")

    /**
     * The boxed Java Double type is requested so that a JSON null amount can come back as Kotlin
     * null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, setOf(), "amount")

    private val apiCollectCashDataAmountFormatterV5Adapter:
            JsonAdapter<ApiCollectCashDataAmountFormatterV5> =
        moshi.adapter(ApiCollectCashDataAmountFormatterV5::class.java, setOf(),
        "amountFormatter")

    /**
     * Denominations are read as a parameterized List of boxed Double, because Java generics cannot
     * hold primitive doubles.
     */
    private val listOfDoubleAdapter: JsonAdapter<List<Double>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, Double::class.javaObjectType),
        setOf(), "denominations")

    private val apiCollectCashDataDenominationsFormatterV5Adapter:
            JsonAdapter<ApiCollectCashDataDenominationsFormatterV5> =
        moshi.adapter(ApiCollectCashDataDenominationsFormatterV5::class.java, setOf(),
        "denominationsFormatter")

    /**
     * The 42 only presizes the string builder; the resulting text plays no part in parsing or
     * writing.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ApiCollectCashDataV5").append(')')
        }

    override fun fromJson(reader: JsonReader): ApiCollectCashDataV5 {
        reader.beginObject()

        // Every field starts as null, so a required field that is still null after the loop means
        // its key never appeared. For amount, a missing key and an explicit null both end as null.
        var amount: Double? = null
        var amountFormatter: ApiCollectCashDataAmountFormatterV5? = null
        var denominations: List<Double>? = null
        var denominationsFormatter: ApiCollectCashDataDenominationsFormatterV5? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the later value wins, since each branch simply reassigns its
                // variable.
                0 -> amount = nullableDoubleAdapter.fromJson(reader)
                // Required fields reject an explicit JSON null at once with unexpectedNull, which
                // names both the Kotlin property and the JSON key.
                1 -> amountFormatter = apiCollectCashDataAmountFormatterV5Adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amountFormatter",
                            "amount_formatter", reader)

                2 -> denominations = listOfDoubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("denominations", "denominations", reader)

                3 -> denominationsFormatter =
                    apiCollectCashDataDenominationsFormatterV5Adapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("denominationsFormatter",
                            "denominations_formatter", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The required-field checks below run only after the whole object is consumed, so an
        // absent key is reported through missingProperty rather than unexpectedNull.
        reader.endObject()
        return ApiCollectCashDataV5(
            amount = amount,
            amountFormatter = amountFormatter ?: throw Util.missingProperty("amountFormatter",
                    "amount_formatter", reader),
            denominations = denominations ?: throw Util.missingProperty("denominations",
                    "denominations", reader),
            denominationsFormatter = denominationsFormatter ?: throw Util.missingProperty("denominationsFormatter",
                    "denominations_formatter", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiCollectCashDataV5?) {
        if (value_ == null) {
            // A null top-level value is refused; wrapping the adapter with nullSafe() makes it
            // write JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, whatever order they were read in.
        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("amount_formatter")
        apiCollectCashDataAmountFormatterV5Adapter.toJson(writer, value_.amountFormatter)
        writer.name("denominations")
        listOfDoubleAdapter.toJson(writer, value_.denominations)
        writer.name("denominations_formatter")
        apiCollectCashDataDenominationsFormatterV5Adapter.toJson(writer,
                value_.denominationsFormatter)
        writer.endObject()
    }
}
