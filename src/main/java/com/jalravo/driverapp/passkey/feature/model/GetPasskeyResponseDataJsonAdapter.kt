/*
 * Converts a passkey assertion result between JSON and GetPasskeyResponseData. fromJson walks the
 * top-level object once and stores each recognised key in a local nullable variable. It hands the
 * nested response object to a delegate adapter obtained from Moshi, then builds the data class
 * after the object closes. toJson writes the five keys in a fixed order using the same delegates.
 * Keys may arrive in any order and unknown keys are dropped, but every known key must be present
 * and non-null.
 */
package com.jalravo.driverapp.passkey.feature.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

public class GetPasskeyResponseDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetPasskeyResponseData>() {
    /**
     * selectName returns indexes in this order, from response at 0 through type at 4, and the when
     * branches depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("response",
            "authenticatorAttachment", "id", "rawId", "type")

    /**
     * This adapter is resolved through moshi, so the nested object is read and written by
     * whichever adapter that Moshi instance supplies for Response.
     */
    private val responseAdapter: JsonAdapter<GetPasskeyResponseData.Response> =
            moshi.adapter(GetPasskeyResponseData.Response::class.java, emptySet(), "response")

    /**
     * Shared by authenticatorAttachment, id, rawId and type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "authenticatorAttachment")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader): GetPasskeyResponseData {
        var response: GetPasskeyResponseData.Response? = null
        var authenticatorAttachment: String? = null
        var id: String? = null
        var rawId: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For input such as {"id":"a","id":"b"}, the later value b wins. A null for any key
            // throws immediately.
            when (reader.selectName(options)) {
                0 -> {
                    response = responseAdapter.fromJson(reader)
                    if (response == null) {
                        throw Util.unexpectedNull("response", "response", reader)
                    }
                }
                1 -> {
                    authenticatorAttachment = stringAdapter.fromJson(reader)
                    if (authenticatorAttachment == null) {
                        throw Util.unexpectedNull("authenticatorAttachment",
                                "authenticatorAttachment", reader)
                    }
                }
                2 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                3 -> {
                    rawId = stringAdapter.fromJson(reader)
                    if (rawId == null) {
                        throw Util.unexpectedNull("rawId", "rawId", reader)
                    }
                }
                4 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, which keeps the reader
                    // aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws only here, after endObject. Arguments are evaluated left to right,
        // so the error names the first absent property in this order.
        return GetPasskeyResponseData(
                response ?: throw Util.missingProperty("response", "response", reader),
                authenticatorAttachment ?: throw Util.missingProperty("authenticatorAttachment",
                        "authenticatorAttachment", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                rawId ?: throw Util.missingProperty("rawId", "rawId", reader),
                type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, value: GetPasskeyResponseData?) {
        // A null value throws before the opening brace is written, so nothing partial reaches the
        // writer.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response")
        responseAdapter.toJson(writer, value.response)
        writer.name("authenticatorAttachment")
        stringAdapter.toJson(writer, value.authenticatorAttachment)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("rawId")
        stringAdapter.toJson(writer, value.rawId)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * The capacity of 44 is the exact length: 21 characters of prefix, 22 of class name and the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("GetPasskeyResponseData").append(')')
        }
}
