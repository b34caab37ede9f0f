/*
 * Converts `ApiCardV5` to and from a JSON object whose keys are card_id, card_version and
 * write_key. `fromJson` reads the keys in any order into locals. It builds the object only after
 * the whole object has been read. `toJson` writes the same three keys in a fixed order. The only
 * state is the key table and two string adapters built once from the supplied `Moshi`.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiCardV5JsonAdapter(moshi: Moshi) : JsonAdapter<ApiCardV5>() {
    /**
     * The position of each name here is the index that `selectName` returns in `fromJson`, so the
     * order must match the `when` branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("card_id",
        "card_version", "write_key")

    /**
     * One non-null string adapter serves both card_id and card_version.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cardId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "writeKey")

    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "UNUSED_VARIABLE")
    override fun fromJson(reader: JsonReader): ApiCardV5 {
        var cardId: String? = null
        var cardVersion: String? = null
        var writeKey: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for card_id fails here with `unexpectedNull`, unlike an
                // absent key, which fails later with `missingProperty`.
                0 -> cardId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId",
                    "card_id", reader)
                1 -> cardVersion = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardVersion",
                    "card_version", reader)
                // Null and absent write_key both leave `writeKey` null, so the two cases cannot be
                // told apart after parsing.
                2 -> writeKey = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked only after `endObject`, so a repeated key simply overwrites
        // the earlier value. An object lacking card_version throws `missingProperty`.
        return ApiCardV5(
            cardId = cardId ?: throw Util.missingProperty("cardId", "card_id", reader),
            cardVersion = cardVersion ?: throw Util.missingProperty("cardVersion", "card_version", reader),
            writeKey = writeKey
        )
    }

    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "UNUSED_VARIABLE")
    override fun toJson(writer: JsonWriter, value_: ApiCardV5?) {
        // A null value is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card_id")
        this.stringAdapter.toJson(writer, value_.cardId)
        writer.name("card_version")
        this.stringAdapter.toJson(writer, value_.cardVersion)
        // The key is always named. Whether a null `writeKey` then appears in the output follows
        // the writer's `serializeNulls` setting.
        writer.name("write_key")
        this.nullableStringAdapter.toJson(writer, value_.writeKey)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ApiCardV5").append(')')
    }
}
