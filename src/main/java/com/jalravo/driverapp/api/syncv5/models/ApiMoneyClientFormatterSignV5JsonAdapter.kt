/*
 * Reads and writes ApiMoneyClientFormatterSignV5 with Moshi, and every field is optional and
 * nullable. Reading matches keys to indices, fills three locals that start as null, and builds the
 * object directly. As a result, absent keys and null keys both yield null, and no input field is
 * required. Writing names all three keys in a fixed order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiMoneyClientFormatterSignV5JsonAdapter(moshi: Moshi) : JsonAdapter<ApiMoneyClientFormatterSignV5>() {
    /**
     * Index order here (value 0, spaces_to_amount 1, position 2) must match the when branches in
     * fromJson.
     */
    private val options = JsonReader.Options.of(
        "value",
        "spaces_to_amount",
        "position"
    )

    /**
     * This single nullable string adapter serves both the value and position fields.
     */
    private val nullableStringAdapter = moshi
        .adapter<String?>(String::class.java, emptySet(), "value")

    private val nullableIntAdapter = moshi
        .adapter<Int?>(Int::class.javaObjectType, emptySet(), "spacesToAmount")

    override fun toString(): String = "GeneratedJsonAdapter(ApiMoneyClientFormatterSignV5)"

    override fun fromJson(reader: JsonReader): ApiMoneyClientFormatterSignV5 {
        reader.beginObject()
        var valueFromJson: String? = null
        var spacesToAmountFromJson: Int? = null
        var positionFromJson: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra fields
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> valueFromJson = nullableStringAdapter.fromJson(reader)
                1 -> spacesToAmountFromJson = nullableIntAdapter.fromJson(reader)
                2 -> positionFromJson = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        // No default or required check applies here, since the constructor takes all three fields
        // as nullable values.
        return ApiMoneyClientFormatterSignV5(
            value = valueFromJson,
            spacesToAmount = spacesToAmountFromJson,
            position = positionFromJson
        )
    }

    /**
     * A null object is rejected here rather than written as JSON null; callers must wrap the
     * adapter with nullSafe for that.
     */
    override fun toJson(writer: JsonWriter, value_: ApiMoneyClientFormatterSignV5?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)

        writer.name("spaces_to_amount")
        nullableIntAdapter.toJson(writer, value_.spacesToAmount)

        writer.name("position")
        nullableStringAdapter.toJson(writer, value_.position)

        writer.endObject()
    }
}
