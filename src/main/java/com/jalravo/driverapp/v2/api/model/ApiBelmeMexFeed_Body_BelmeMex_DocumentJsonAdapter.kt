/*
 * Reads and writes a single tax document as ApiBelmeMexFeed.Body.BelmeMex.Document. Five text
 * fields share one non-null string adapter, while subtitle uses its own nullable one. The type
 * field is delegated to whatever adapter Moshi supplies for DocumentType. Reading collects each
 * key into a local and checks presence after the object closes, and writing always emits all seven
 * keys in declaration order.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiBelmeMexFeed_Body_BelmeMex_DocumentJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiBelmeMexFeed.Body.BelmeMex.Document>() {
    private val options: JsonReader.Options = JsonReader.Options.of("drn_id", "expires_at", "doc_url", "title",
        "subtitle", "format", "type")
    /**
     * The same instance handles drn_id, expires_at, doc_url, title and format; expires_at stays
     * raw text, with no date parsing here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "drnId")
    /**
     * Typed as String?, so subtitle may be absent or an explicit JSON null, and both leave the
     * field null without error.
     */
    private val subtitleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "subtitle")
    private
    val typeAdapter: JsonAdapter<ApiBelmeMexFeed.Body.BelmeMex.Document.DocumentType> =
        moshi.adapter(ApiBelmeMexFeed.Body.BelmeMex.Document.DocumentType::class.java, emptySet(), "type")
    override fun fromJson(reader: JsonReader): ApiBelmeMexFeed.Body.BelmeMex.Document {
        reader.beginObject()
        var drnId: String? = null
        var expiresAt: String? = null
        var docUrl: String? = null
        var title: String? = null
        var subtitle: String? = null
        var format: String? = null
        var type: ApiBelmeMexFeed.Body.BelmeMex.Document.DocumentType? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: a document with "subtitle": null still builds, but "title": null throws
                // at once from unexpectedNull, before the remaining keys are read.
                0 -> drnId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("drnId",
                    "drn_id", reader)
                1 -> expiresAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt",
                    "expires_at", reader)
                2 -> docUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("docUrl",
                    "doc_url", reader)
                3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                // A repeated subtitle key replaces the previous value, so a later null clears an
                // earlier string.
                4 -> subtitle = subtitleAdapter.fromJson(reader)
                5 -> format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format",
                    "format", reader)
                6 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, after endObject, in argument order; subtitle is the one
        // argument passed without a check.
        return ApiBelmeMexFeed.Body.BelmeMex.Document(
            drnId = drnId ?: throw Util.missingProperty("drnId", "drn_id", reader),
            expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expires_at",
                reader),
            docUrl = docUrl ?: throw Util.missingProperty("docUrl", "doc_url", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle,
            format = format ?: throw Util.missingProperty("format", "format", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
            )
    }
    override fun toJson(writer: JsonWriter,
                        `value_`: ApiBelmeMexFeed.Body.BelmeMex.Document?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("drn_id")
        stringAdapter.toJson(writer, `value_`.drnId)
        writer.name("expires_at")
        stringAdapter.toJson(writer, `value_`.expiresAt)
        writer.name("doc_url")
        stringAdapter.toJson(writer, `value_`.docUrl)
        writer.name("title")
        stringAdapter.toJson(writer, `value_`.title)
        writer.name("subtitle")
        // A null subtitle goes to the nullable adapter instead of being skipped, so the "subtitle"
        // name is always written and the writer's null settings decide how the null appears in the
        // output.
        subtitleAdapter.toJson(writer, `value_`.subtitle)
        writer.name("format")
        stringAdapter.toJson(writer, `value_`.format)
        writer.name("type")
        typeAdapter.toJson(writer, `value_`.type)
        writer.endObject()
    }
    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("ApiBelmeMexFeed.Body.BelmeMex.Document").append(')')
    }
}
