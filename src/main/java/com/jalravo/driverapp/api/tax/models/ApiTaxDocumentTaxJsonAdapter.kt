/*
 * Converts one tax document between JSON and ApiTaxDocumentTax. Six string keys are required and
 * must be non-null, while subtitle is optional and may be null. fromJson gathers the values into
 * locals and uses mask0 to record whether subtitle appeared. It then either calls the primary
 * constructor directly or calls a reflective constructor that lets the class apply subtitle's
 * default. toJson writes the seven keys in declaration order.
 */
package com.jalravo.driverapp.api.tax.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class ApiTaxDocumentTaxJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTaxDocumentTax>() {

    /**
     * Option indexes 0 to 6 follow constructor parameter order, so index 6 (subtitle) matches bit
     * 6 in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("drn_id",
            "title",
            "expires_at",
            "doc_url",
            "format",
            "type",
            "subtitle")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "drnId")

    /**
     * A separate nullable adapter lets an explicit JSON null for subtitle be accepted instead of
     * raising unexpectedNull.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "subtitle")

    @Volatile
    private var constructorRef: Constructor<ApiTaxDocumentTax>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ApiTaxDocumentTax)"

    override fun fromJson(reader: JsonReader): ApiTaxDocumentTax {
        reader.beginObject()
        var drnId: String? = null
        var title: String? = null
        var expiresAt: String? = null
        var docUrl: String? = null
        var format: String? = null
        var type: String? = null
        var subtitle: String? = null
        // All bits start set, which asks for every parameter's default; only bit 6 is ever
        // cleared, and only when the subtitle key is read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    drnId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("drnId", "drn_id", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)
                }
                2 -> {
                    expiresAt = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("expiresAt", "expires_at", reader)
                }
                3 -> {
                    docUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("docUrl", "doc_url", reader)
                }
                4 -> {
                    format = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("format", "format", reader)
                }
                5 -> {
                    type = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                }
                6 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    // 0x40 is 64, so -1 and inv(64) gives -65. This happens even when the value is
                    // null, so an explicit null is passed as given rather than defaulted.
                    mask0 = mask0 and 0x00000040.inv()
                }
            }
        }
        reader.endObject()
        // mask0 equals -65 exactly when subtitle was present, so the plain constructor can take
        // subtitle directly without reflection.
        return if (mask0 == 0x00000040.inv()) {
            ApiTaxDocumentTax(
                    drnId = drnId ?:
                            throw Util.missingProperty("drnId", "drn_id", reader),
                    title = title ?:
                            throw Util.missingProperty("title", "title", reader),
                    expiresAt = expiresAt ?:
                            throw Util.missingProperty("expiresAt", "expires_at", reader),
                    docUrl = docUrl ?:
                            throw Util.missingProperty("docUrl", "doc_url", reader),
                    format = format ?:
                            throw Util.missingProperty("format", "format", reader),
                    type = type ?:
                            throw Util.missingProperty("type", "type", reader),
                    subtitle = subtitle)
        } else {
            // The parameter list is the seven fields followed by the Int mask and the marker,
            // matching the constructor Kotlin provides for default arguments, where a set bit
            // means the default is used.
            val localConstructor: Constructor<ApiTaxDocumentTax> = this.constructorRef ?:
                    ApiTaxDocumentTax::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // Required fields are still checked here, so a missing drn_id throws before the
            // reflective call. mask0 is -1, so subtitle gets its declared default of null, and the
            // final null fills the marker slot.
            localConstructor.newInstance(
                    drnId ?: throw Util.missingProperty("drnId", "drn_id", reader),
                    title ?: throw Util.missingProperty("title", "title", reader),
                    expiresAt ?: throw Util.missingProperty("expiresAt", "expires_at", reader),
                    docUrl ?: throw Util.missingProperty("docUrl", "doc_url", reader),
                    format ?: throw Util.missingProperty("format", "format", reader),
                    type ?: throw Util.missingProperty("type", "type", reader),
                    subtitle,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiTaxDocumentTax?) {
        // Null input throws rather than writing JSON null; wrapping with nullSafe() adds that
        // handling.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("drn_id")
        stringAdapter.toJson(writer, value_.drnId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("expires_at")
        stringAdapter.toJson(writer, value_.expiresAt)
        writer.name("doc_url")
        stringAdapter.toJson(writer, value_.docUrl)
        writer.name("format")
        stringAdapter.toJson(writer, value_.format)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        // A null subtitle goes through the nullable adapter, so whether the key appears with a
        // null value depends on the writer's serializeNulls setting.
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.endObject()
    }
}
