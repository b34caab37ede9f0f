/*
 * Serializes ApiRiderPhoneUpdateRequest as a JSON object with a single phone key and parses it
 * back. phone is nullable throughout, so a missing key, an explicit null or an object holding only
 * unknown keys all give a request with phone null.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiRiderPhoneUpdateRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiRiderPhoneUpdateRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "phone",
    )

    /**
     * Nullable String adapter, so a JSON null for phone is accepted and stored as null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "phone")

    override fun fromJson(reader: JsonReader): ApiRiderPhoneUpdateRequest {
        var phone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> phone = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiRiderPhoneUpdateRequest(
            phone = phone
        )
    }

    /**
     * The output always has exactly one key, and with a null phone the writer's serializeNulls
     * setting decides between {"phone":null} and {}.
     */
    override fun toJson(writer: JsonWriter, value_: ApiRiderPhoneUpdateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ApiRiderPhoneUpdateRequest").append(')')
    }
}
