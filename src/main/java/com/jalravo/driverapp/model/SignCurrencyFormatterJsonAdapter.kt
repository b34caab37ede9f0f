/*
 * Reads and writes SignCurrencyFormatter as a JSON object through Moshi. Each field uses an
 * adapter taken from the Moshi instance at construction. Reading matches keys against a fixed name
 * table and stores them in nullable locals. Required fields are checked only after the object
 * closes. Writing always emits all three keys in the same order.
 */
package com.jalravo.driverapp.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SignCurrencyFormatterJsonAdapter(moshi: Moshi) : JsonAdapter<SignCurrencyFormatter>() {

    /**
     * selectName returns indexes into this table, so 0 is sign, 1 is separator and 2 is
     * fractionalDigits. Any change to this order must be made in the when branches of fromJson as
     * well.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sign", "separator", "fractionalDigits")

    /**
     * Nullable because sign is optional. The last argument is the property name that Moshi uses in
     * error messages.
     */
    private val nullableSignFormatterAdapter: JsonAdapter<SignFormatter?> =
        moshi.adapter<SignFormatter?>(SignFormatter::class.java, emptySet(), "sign")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "separator")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "fractionalDigits")

    override fun toString(): String {
        // 43 is the exact length of "GeneratedJsonAdapter(SignCurrencyFormatter)": 21 + 21 + 1
        // characters.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("SignCurrencyFormatter").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SignCurrencyFormatter? {
        // Each local stays null until its key is read. If a key appears twice, the later value
        // overwrites the earlier one.
        var sign: SignFormatter? = null

        var separator: String? = null

        var fractionalDigits: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing sign and an explicit null sign both leave it null.
                0 -> sign = nullableSignFormatterAdapter.fromJson(reader)

                1 -> {
                    // An explicit JSON null throws here at once. An absent key is only detected
                    // after the loop, as missingProperty.
                    separator = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "separator",
                        "separator",
                        reader
                    )
                }

                2 -> {
                    fractionalDigits = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "fractionalDigits",
                        "fractionalDigits",
                        reader
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed with their values, so extra fields do not break
                    // parsing.
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace before the required checks. For example,
        // {"separator":",","fractionalDigits":2,"x":true} gives sign null, separator "," and 2
        // digits.
        reader.endObject()
        return SignCurrencyFormatter(
            sign = sign,
            separator = separator ?: throw missingProperty("separator", "separator", reader),
            fractionalDigits = fractionalDigits ?: throw missingProperty(
                "fractionalDigits",
                "fractionalDigits",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: SignCurrencyFormatter?) {
        if (value_ == null) {
            // A null value throws instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sign")
        // A null sign is passed to the nullable adapter instead of being rejected.
        nullableSignFormatterAdapter.toJson(writer, value_.sign)
        writer.name("separator")
        stringAdapter.toJson(writer, value_.separator)
        writer.name("fractionalDigits")
        intAdapter.toJson(writer, value_.fractionalDigits)
        writer.endObject()
    }
}
