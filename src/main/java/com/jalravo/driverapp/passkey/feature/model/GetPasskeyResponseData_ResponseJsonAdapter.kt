/*
 * Converts the nested response object of a passkey assertion between JSON and
 * GetPasskeyResponseData.Response. Through Moshi's adapter naming convention for JsonClass types,
 * the parent adapter reaches this class. fromJson reads four string keys in any order into locals
 * and builds the object after the closing brace; toJson writes them in a fixed order. One string
 * adapter handles every field, and an absent or null key fails parsing.
 */
package com.jalravo.driverapp.passkey.feature.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

public class GetPasskeyResponseData_ResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetPasskeyResponseData.Response>() {
    /**
     * selectName returns 0 for clientDataJSON through 3 for userHandle, matching the when
     * branches, so reordering this list means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientDataJSON",
            "authenticatorData", "signature", "userHandle")

    /**
     * Used for all four fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "clientDataJSON")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader): GetPasskeyResponseData.Response {
        var clientDataJSON: String? = null
        var authenticatorData: String? = null
        var signature: String? = null
        var userHandle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unexpected null, for example "signature": null, throws here with the property
            // name. A duplicate key keeps the last value.
            when (reader.selectName(options)) {
                0 -> {
                    clientDataJSON = stringAdapter.fromJson(reader)
                    if (clientDataJSON == null) {
                        throw Util.unexpectedNull("clientDataJSON", "clientDataJSON", reader)
                    }
                }
                1 -> {
                    authenticatorData = stringAdapter.fromJson(reader)
                    if (authenticatorData == null) {
                        throw Util.unexpectedNull("authenticatorData", "authenticatorData", reader)
                    }
                }
                2 -> {
                    signature = stringAdapter.fromJson(reader)
                    if (signature == null) {
                        throw Util.unexpectedNull("signature", "signature", reader)
                    }
                }
                3 -> {
                    userHandle = stringAdapter.fromJson(reader)
                    if (userHandle == null) {
                        throw Util.unexpectedNull("userHandle", "userHandle", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so an unknown key holding
                    // structured data is dropped without breaking the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated left to right, so if both signature and userHandle are missing,
        // the error names signature.
        return GetPasskeyResponseData.Response(
                clientDataJSON ?: throw Util.missingProperty("clientDataJSON", "clientDataJSON",
                        reader),
                authenticatorData ?: throw Util.missingProperty("authenticatorData",
                        "authenticatorData", reader),
                signature ?: throw Util.missingProperty("signature", "signature", reader),
                userHandle ?: throw Util.missingProperty("userHandle", "userHandle", reader)
        )
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, value: GetPasskeyResponseData.Response?) {
        // Callers that need to write null must use nullSafe(); otherwise this throws before any
        // output.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientDataJSON")
        stringAdapter.toJson(writer, value.clientDataJSON)
        writer.name("authenticatorData")
        stringAdapter.toJson(writer, value.authenticatorData)
        writer.name("signature")
        stringAdapter.toJson(writer, value.signature)
        writer.name("userHandle")
        stringAdapter.toJson(writer, value.userHandle)
        writer.endObject()
    }

    /**
     * The capacity of 53 is the exact length: 21 characters for the prefix, 31 for
     * GetPasskeyResponseData.Response and one for the parenthesis.
     */
    public override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("GetPasskeyResponseData.Response").append(')')
        }
}
