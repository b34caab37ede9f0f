/*
 * Converts the nested response object of a passkey creation result between JSON and
 * CreatePasskeyResponseData.Response. fromJson gathers the three fields into local nullable
 * variables in any key order, then builds the object once the JSON object closes; toJson writes
 * the same keys in a fixed order. Both directions share the option table and the two delegate
 * adapters built from the Moshi instance in the constructor.
 */
package com.jalravo.driverapp.passkey.feature.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

internal class CreatePasskeyResponseData_ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreatePasskeyResponseData.Response>() {
    /**
     * The key order here sets the indexes that selectName returns, so the when branches below must
     * match it: clientDataJSON is 0 and transports is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientDataJSON",
            "attestationObject", "transports")

    /**
     * One adapter serves both string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "clientDataJSON")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "transports")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader): CreatePasskeyResponseData.Response {
        var clientDataJSON: String? = null
        var attestationObject: String? = null
        var transports: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An explicit JSON null throws at once,
            // while an empty string or an empty transports list such as [] is accepted.
            when (reader.selectName(options)) {
                0 -> {
                    clientDataJSON = stringAdapter.fromJson(reader)
                    if (clientDataJSON == null) {
                        throw Util.unexpectedNull("clientDataJSON", "clientDataJSON", reader)
                    }
                }
                1 -> {
                    attestationObject = stringAdapter.fromJson(reader)
                    if (attestationObject == null) {
                        throw Util.unexpectedNull("attestationObject", "attestationObject", reader)
                    }
                }
                2 -> {
                    transports = listOfStringAdapter.fromJson(reader)
                    if (transports == null) {
                        throw Util.unexpectedNull("transports", "transports", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only here, after the whole object is consumed; values go to
        // the constructor positionally in this order.
        return CreatePasskeyResponseData.Response(
                clientDataJSON ?: throw Util.missingProperty("clientDataJSON", "clientDataJSON",
                        reader),
                attestationObject ?: throw Util.missingProperty("attestationObject",
                        "attestationObject", reader),
                transports ?: throw Util.missingProperty("transports", "transports", reader)
        )
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, value: CreatePasskeyResponseData.Response?) {
        // Without a nullSafe wrapper, a null value fails here before anything is written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientDataJSON")
        stringAdapter.toJson(writer, value.clientDataJSON)
        writer.name("attestationObject")
        stringAdapter.toJson(writer, value.attestationObject)
        writer.name("transports")
        listOfStringAdapter.toJson(writer, value.transports)
        writer.endObject()
    }

    /**
     * The capacity of 56 is the exact output length: 21 characters of prefix, 34 of class name and
     * one closing parenthesis.
     */
    public override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("CreatePasskeyResponseData.Response").append(')')
        }
}
