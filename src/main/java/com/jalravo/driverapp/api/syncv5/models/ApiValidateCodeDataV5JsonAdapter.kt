/*
 * Converts ApiValidateCodeDataV5 to and from JSON, using one shared nullable Boolean adapter for
 * both fields. Unlike the adapters for required fields, fromJson never throws for a missing or
 * null value; either case leaves the field null. toJson writes both names in order. Whether a null
 * field appears in the output depends on the writer's serializeNulls setting.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiValidateCodeDataV5JsonAdapter(moshi: Moshi) : JsonAdapter<ApiValidateCodeDataV5>() {
    private val options: JsonReader.Options = JsonReader.Options.of("confirmed",
            "max_number_attempts_reached")

    /**
     * Boolean::class.javaObjectType requests the boxed java.lang.Boolean, whose Moshi adapter
     * accepts JSON null, rather than the primitive boolean.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "confirmed")

    override fun toString(): String = "GeneratedJsonAdapter(ApiValidateCodeDataV5)"

    override fun fromJson(reader: JsonReader): ApiValidateCodeDataV5 {
        var confirmed: Boolean? = null
        var maxNumberAttemptsReached: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here just yields null, with no unexpectedNull check.
                0 -> confirmed = nullableBooleanAdapter.fromJson(reader)
                1 -> maxNumberAttemptsReached = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiValidateCodeDataV5(
                confirmed = confirmed,
                maxNumberAttemptsReached = maxNumberAttemptsReached
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiValidateCodeDataV5?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("confirmed")
        nullableBooleanAdapter.toJson(writer, value.confirmed)

        writer.name("max_number_attempts_reached")
        nullableBooleanAdapter.toJson(writer, value.maxNumberAttemptsReached)

        writer.endObject()
    }
}
