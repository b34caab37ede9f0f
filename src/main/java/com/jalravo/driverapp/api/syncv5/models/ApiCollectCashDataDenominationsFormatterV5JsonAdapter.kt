/*
 * Converts `ApiCollectCashDataDenominationsFormatterV5` to and from JSON with the keys separator,
 * fractional_digits and sign. While reading, `mask0` tracks whether sign appeared. That choice
 * decides between the primary constructor and Kotlin's synthetic defaults constructor, which is
 * resolved by reflection once and kept in `constructorRef`. Writing emits the three keys in a
 * fixed order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

@Suppress("TYPE_INFERENCE_ONLY_INPUT_TYPES_WARNING")
internal class ApiCollectCashDataDenominationsFormatterV5JsonAdapter(moshi: Moshi) : JsonAdapter<ApiCollectCashDataDenominationsFormatterV5>() {
    /**
     * The indices returned by `selectName` follow this order, so it must stay aligned with the
     * branches in `fromJson`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("separator",
        "fractional_digits", "sign")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "separator")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "fractionalDigits")

    private val nullableApiMoneyClientFormatterSignV5Adapter: JsonAdapter<ApiMoneyClientFormatterSignV5?> = moshi.adapter(ApiMoneyClientFormatterSignV5::class.java, emptySet(),
        "sign")

    /**
     * The constructor is resolved lazily. The volatile field publishes it across threads, and
     * concurrent first calls just repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApiCollectCashDataDenominationsFormatterV5>? = null
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "UNUSED_VARIABLE")
    override fun fromJson(reader: JsonReader): ApiCollectCashDataDenominationsFormatterV5 {
        var separator: String? = null
        var fractionalDigits: Int? = null
        var sign: ApiMoneyClientFormatterSignV5? = null
        // The mask starts with every bit set, meaning use all defaults. Only bit 2 (0x4), for
        // `sign`, matters because `sign` is the one parameter declaring a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // No required-field checks apply here. A missing separator or
                    // fractional_digits stays null just as a JSON null would.
                    separator = this.nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    fractionalDigits = this.nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    sign = this.nullableApiMoneyClientFormatterSignV5Adapter.fromJson(reader)
                    // Clearing the bit on any occurrence of the key, including a JSON null, makes
                    // the read value win over the default.
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: a JSON object with sign gives -1 and not 4, which is 0xfffffffb, so the plain
        // constructor is used. Without sign the mask remains -1 and the reflective constructor
        // supplies the default.
        return if (mask0 == 0xfffffffb.toInt()) {
            ApiCollectCashDataDenominationsFormatterV5(
                separator,
                fractionalDigits,
                sign
            )
        } else {
            // The synthetic constructor's signature is the three fields, an int mask and a marker
            // parameter.
            val localConstructor = this.constructorRef ?:
            ApiCollectCashDataDenominationsFormatterV5::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
            ApiMoneyClientFormatterSignV5::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The mask makes the constructor replace the null passed for `sign` with its declared
            // default.
            localConstructor.newInstance(
                separator,
                fractionalDigits,
                sign,
                mask0,
                /*DefaultConstructorMarker*/null)
        }
    }

    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "UNUSED_VARIABLE")
    override fun toJson(writer: JsonWriter, value_: ApiCollectCashDataDenominationsFormatterV5?) {
        // A null value throws; nullable writes require `nullSafe()`.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All three keys are written regardless of nulls. The writer's `serializeNulls` setting
        // decides whether null entries are kept.
        writer.name("separator")
        this.nullableStringAdapter.toJson(writer, value_.separator)
        writer.name("fractional_digits")
        this.nullableIntAdapter.toJson(writer, value_.fractionalDigits)
        writer.name("sign")
        this.nullableApiMoneyClientFormatterSignV5Adapter.toJson(writer, value_.sign)
        writer.endObject()
    }

    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("ApiCollectCashDataDenominationsFormatterV5").append(')')
    }
}
