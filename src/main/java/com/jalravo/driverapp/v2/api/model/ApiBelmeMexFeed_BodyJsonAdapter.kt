/*
 * Converts the body object between JSON and ApiBelmeMexFeed.Body, whose single field comes from
 * the "tax_documents" key. Reading walks the object's keys and hands the matching value to the
 * BelmeMex adapter taken from the shared Moshi instance. The Body is built only after the closing
 * brace, and writing emits the same key back.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiBelmeMexFeed_BodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiBelmeMexFeed.Body>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tax_documents")
    private
    val belmeMexAdapter: JsonAdapter<ApiBelmeMexFeed.Body.BelmeMex> =
        moshi.adapter(
            ApiBelmeMexFeed.Body.BelmeMex::class.java, emptySet(), "belmeMex")
    override fun fromJson(reader: JsonReader): ApiBelmeMexFeed.Body {
        reader.beginObject()
        var belmeMex: ApiBelmeMexFeed.Body.BelmeMex? = null
        while (reader.hasNext()) {
            // selectName gives 0 for "tax_documents" and -1 for any other key, and a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> belmeMex = belmeMexAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "belmeMex", "tax_documents", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body without "tax_documents" fails here with a JsonDataException that names both the
        // property and the JSON key.
        return ApiBelmeMexFeed.Body(
            belmeMex = belmeMex ?: throw Util.missingProperty(
                "belmeMex", "tax_documents", reader)

            )
    }
    override fun toJson(writer: JsonWriter, `value_`: ApiBelmeMexFeed.Body?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tax_documents")
        belmeMexAdapter.toJson(writer, `value_`.belmeMex)
        writer.endObject()
    }
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ApiBelmeMexFeed.Body").append(')')
    }
}
