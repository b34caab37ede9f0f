/*
 * Converts ApiPhoneVerificationModel to and from a JSON object with two required strings, type and
 * declaration_id. fromJson collects both keys in any order and skips unknown ones. It checks that
 * both keys arrived only after endObject. toJson writes both values back under the same names.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiPhoneVerificationModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiPhoneVerificationModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "type",
            "declaration_id",
    )

    /**
     * Non-null String adapter used for both keys, so the callers below must turn a JSON null into
     * an error themselves.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    override fun fromJson(reader: JsonReader): ApiPhoneVerificationModel {
        var type: String? = null
        var declarationId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"type":null} fails here with unexpectedNull, while {} passes the
                // loop and fails later with missingProperty for type.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                1 -> declarationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("declarationId",
                        "declaration_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // type is checked before declarationId, so when both keys are missing the reported error
        // names type.
        return ApiPhoneVerificationModel(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            declarationId = declarationId ?: throw Util.missingProperty("declarationId", "declaration_id",
                    reader)
        )
    }

    /**
     * Both keys are always written, because the constructor has already guaranteed that neither
     * value is null.
     */
    override fun toJson(writer: JsonWriter, value_: ApiPhoneVerificationModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("declaration_id")
        stringAdapter.toJson(writer, value_.declarationId)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ApiPhoneVerificationModel").append(')')
    }
}
