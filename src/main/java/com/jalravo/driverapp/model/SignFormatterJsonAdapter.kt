/*
 * Reads and writes SignFormatter as a JSON object through Moshi, with one adapter per field taken
 * from the Moshi instance. Parsing loops over the keys and stores each known one in a nullable
 * local. After the closing brace, all three fields are required, so a missing key fails with
 * missingProperty. A key present as JSON null fails earlier with unexpectedNull. Writing emits
 * value, spacesToAmount and position in that order.
 */
package com.jalravo.driverapp.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SignFormatterJsonAdapter(moshi: Moshi) : JsonAdapter<SignFormatter>() {

    /**
     * Index order matters: selectName gives 0 for value, 1 for spacesToAmount and 2 for position,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "spacesToAmount", "position")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "value")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "spacesToAmount")

    /**
     * Whatever adapter the Moshi instance provides for SignFormatterPosition turns the position
     * string into the enum.
     */
    private val signFormatterPositionAdapter: JsonAdapter<SignFormatterPosition> =
        moshi.adapter<SignFormatterPosition>(
            SignFormatterPosition::class.java,
            emptySet(), "position"
        )

    override fun toString(): String {
        // 35 is the exact length of "GeneratedJsonAdapter(SignFormatter)": 21 + 13 + 1 characters.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("SignFormatter").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SignFormatter? {
        // Named value_ so it does not clash with the parameter name used in toJson.
        var value_: String? = null

        var spacesToAmount: Int? = null

        var position: SignFormatterPosition? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors for this field give "value__" as the property name and "value" as the
                // JSON name.
                0 -> value_ = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "value__",
                    "value",
                    reader
                )

                1 -> spacesToAmount = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "spacesToAmount",
                    "spacesToAmount",
                    reader
                )

                // Unlike sign in SignCurrencyFormatter, position may not be null.
                2 -> position = signFormatterPositionAdapter.fromJson(reader)
                    ?: throw unexpectedNull("position", "position", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key and its whole value are skipped, including nested objects.
                    reader.skipValue()
                }
            }
        }

        // Must come before the missing checks so the reader sits past the object. For example,
        // {"value":"$","spacesToAmount":1,"position":"Before"} yields all three fields.
        reader.endObject()
        return SignFormatter(
            value = value_ ?: throw missingProperty("value__", "value", reader),
            spacesToAmount = spacesToAmount ?: throw missingProperty(
                "spacesToAmount",
                "spacesToAmount",
                reader
            ),
            position = position ?: throw missingProperty("position", "position", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SignFormatter?) {
        if (value_ == null) {
            // A null value is refused rather than written, so nullable use needs nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("spacesToAmount")
        intAdapter.toJson(writer, value_.spacesToAmount)
        writer.name("position")
        signFormatterPositionAdapter.toJson(writer, value_.position)
        writer.endObject()
    }
}
