/*
 * Reads and writes ApiPersonalDetails as a JSON object with optional phone and email keys through
 * Moshi. Both fields share one nullable String adapter, so fromJson never fails on a missing or
 * null field. toJson passes nulls through to the writer.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiPersonalDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiPersonalDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "phone",
            "email",
    )

    /**
     * Typed as nullable, so a JSON null yields a null property rather than an error, unlike the
     * non-null adapters used for required fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "phone")

    /**
     * Missing keys leave their locals null, so an empty object {} parses to both fields null; if a
     * key repeats, the later value wins.
     */
    override fun fromJson(reader: JsonReader): ApiPersonalDetails {
        var phone: String? = null
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> phone = stringAdapter.fromJson(reader)
                1 -> email = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiPersonalDetails(
            phone = phone,
            email = email
        )
    }

    /**
     * Null phone or email values go to the writer as null, and the writer's serializeNulls setting
     * decides whether those keys appear in the output.
     */
    override fun toJson(writer: JsonWriter, value_: ApiPersonalDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ApiPersonalDetails").append(')')
    }
}
