/*
 * Converts a HandoverVerification to and from a JSON object holding a code string and an array of
 * attempts. Each array element goes through the adapter that Moshi supplies for Attempt, so every
 * element needs both its code and its timestamp. fromJson rejects null or missing values for
 * either key. An empty array is accepted. toJson writes validation_code, then validation_attempts.
 */
package com.jalravo.driverapp.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import com.squareup.moshi.internal.Util

class HandoverVerificationJsonAdapter(moshi: Moshi) : JsonAdapter<HandoverVerification>() {
    /**
     * Index 0 and index 1 line up with the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("validation_code", "validation_attempts")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "validation_code")

    /**
     * The parameterized List<Attempt> type lets Moshi build a list adapter that delegates each
     * element to Attempt's adapter.
     */
    private val listOfAttemptAdapter: JsonAdapter<List<Attempt>> = moshi.adapter<List<Attempt>>(Types.newParameterizedType(
            List::class.java, Attempt::class.java), emptySet(), "validation_attempts")

    override fun toString(): String = StringBuilder(42).append("GeneratedJsonAdapter(").append("HandoverVerification").append(')')
            .toString()

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): HandoverVerification {
        var validation_code: String? = null
        var validation_attempts: List<Attempt>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are discarded with their values so parsing continues at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    validation_code = stringAdapter.fromJson(reader)
                    if (validation_code == null) {
                        throw Util.unexpectedNull("validation_code", "validation_code", reader)
                    }
                }
                1 -> {
                    validation_attempts = listOfAttemptAdapter.fromJson(reader)
                    // A JSON null array throws here; an empty array [] passes and produces an
                    // empty list.
                    if (validation_attempts == null) {
                        throw Util.unexpectedNull("validation_attempts", "validation_attempts", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Absent keys are only detected after endObject, once every key has been read; for a
        // repeated key, the last occurrence is kept.
        val localValidation_code = validation_code
                ?: throw Util.missingProperty("validation_code", "validation_code", reader)

        val localValidation_attempts = validation_attempts
                ?: throw Util.missingProperty("validation_attempts", "validation_attempts", reader)

        return HandoverVerification(
                validation_code = localValidation_code,
                validation_attempts = localValidation_attempts)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: HandoverVerification?) {
        // A null HandoverVerification is refused, so callers needing null output must use
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("validation_code")
        stringAdapter.toJson(writer, value_.validation_code)
        writer.name("validation_attempts")
        listOfAttemptAdapter.toJson(writer, value_.validation_attempts)
        writer.endObject()
    }
}
