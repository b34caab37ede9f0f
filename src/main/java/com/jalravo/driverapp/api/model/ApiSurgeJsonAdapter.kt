/*
 * Converts ApiSurge to and from a JSON object that has six nullable string fields, using Moshi.
 * fromJson reads keys in any order through a preselected options table, skips unknown keys, and
 * records in a bit mask which fields appeared. When every field is present, fromJson calls the
 * primary constructor directly. Otherwise it looks up a reflective constructor once, caches it,
 * and passes it the mask, so that ApiSurge's own default values fill the missing fields. toJson
 * always writes all six keys, even when a value is null.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ApiSurgeJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSurge>() {
    /**
     * Each position in this list is the index that selectName returns, so the order must match the
     * branches of the when in fromJson.
     */
    private val options = JsonReader.Options.of(
        "message",
        "amount",
        "starts_at",
        "ends_at",
        "timezone",
        "zone_code")

    /**
     * This one String? adapter is shared by all six fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<ApiSurge>? = null

    override fun fromJson(reader: JsonReader): ApiSurge {
        var message: String? = null
        var amount: String? = null
        var starts_at: String? = null
        var ends_at: String? = null
        var timezone: String? = null
        var zone_code: String? = null
        // Starts with every bit set, and reading a field clears that field's bit (message is bit
        // 0, zone_code is bit 5). A bit that is still set therefore marks a key missing from the
        // JSON. An explicit JSON null still clears the bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Consumes an unknown key together with its value so that the loop can
                    // continue.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    amount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    starts_at = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    ends_at = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    timezone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    zone_code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC0 has every bit set except the low six, so it means all six keys were seen. For
        // example, if only amount and timezone arrived, bits 1 and 4 are cleared and mask0 is
        // 0xFFFFFFED, so the else branch runs.
        if (mask0 == 0xFFFFFFC0.toInt()) {
            return ApiSurge(
                message = message,
                amount = amount,
                starts_at = starts_at,
                ends_at = ends_at,
                timezone = timezone,
                zone_code = zone_code
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Looks up the synthetic constructor that takes six strings, an int mask and a
                // marker parameter.
                localConstructor = ApiSurge::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The constructor uses defaults for the fields whose bit is still set in mask0, and
            // the trailing null fills the marker slot.
            return localConstructor.newInstance(
                message,
                amount,
                starts_at,
                ends_at,
                timezone,
                zone_code,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiSurge?) {
        // A null value throws here; wrapping the adapter with nullSafe handles null before this
        // method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value_.amount)
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value_.starts_at)
        writer.name("ends_at")
        nullableStringAdapter.toJson(writer, value_.ends_at)
        writer.name("timezone")
        nullableStringAdapter.toJson(writer, value_.timezone)
        writer.name("zone_code")
        nullableStringAdapter.toJson(writer, value_.zone_code)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(30)
            .append("GeneratedJsonAdapter(")
            .append("ApiSurge")
            .append(')')
            .toString()
    }
}
