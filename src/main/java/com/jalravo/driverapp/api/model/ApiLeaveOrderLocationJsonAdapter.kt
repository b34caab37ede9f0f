/*
 * Maps ApiLeaveOrderLocation to and from a JSON object with Moshi, using three child adapters. One
 * nullable String adapter is shared by four keys, a boxed Boolean adapter handles upload_picture,
 * and the adapter Moshi supplies handles the nested pop_up_info object. fromJson reads keys in any
 * order, leaves absent ones null and builds the object after the closing brace. toJson writes all
 * six keys in a fixed order.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class ApiLeaveOrderLocationJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiLeaveOrderLocation>() {
    /**
     * Position in this list is the index that selectName returns, so reordering the names means
     * renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "style", "message", "upload_picture", "upload_picture_message", "pop_up_info")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")
    /**
     * javaObjectType requests java.lang.Boolean, so the adapter works with the boxed, nullable
     * type rather than the primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "upload_picture")
    /**
     * Nested pop_up_info objects are parsed and written by whatever adapter this Moshi instance
     * resolves for ApiLeaveOrderLocationPopup.
     */
    private val nullableApiLeaveOrderLocationPopupAdapter: JsonAdapter<ApiLeaveOrderLocationPopup?> =
            moshi.adapter(ApiLeaveOrderLocationPopup::class.java, emptySet(), "pop_up_info")

    override fun toString(): String {
        val result = StringBuilder(43)
        result.append("GeneratedJsonAdapter(").append("ApiLeaveOrderLocation").append(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): ApiLeaveOrderLocation {
        var code: String? = null
        var style: String? = null
        var message: String? = null
        var upload_picture: Boolean? = null
        var upload_picture_message: String? = null
        var pop_up_info: ApiLeaveOrderLocationPopup? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    style = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    upload_picture = nullableBooleanAdapter.fromJson(reader)
                }
                4 -> {
                    upload_picture_message = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    pop_up_info = nullableApiLeaveOrderLocationPopupAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped along with their full values, including any nested
                    // structures.
                    reader.skipValue()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // Missing keys and JSON-null keys both arrive here as null, so callers can't tell them
        // apart.
        return ApiLeaveOrderLocation(
                code,
                style,
                message,
                upload_picture,
                upload_picture_message,
                pop_up_info
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiLeaveOrderLocation?) {
        // A null value is rejected with NullPointerException; wrap the adapter with nullSafe() to
        // allow it.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("style")
        nullableStringAdapter.toJson(writer, value.style)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("upload_picture")
        nullableBooleanAdapter.toJson(writer, value.upload_picture)
        writer.name("upload_picture_message")
        nullableStringAdapter.toJson(writer, value.upload_picture_message)
        writer.name("pop_up_info")
        nullableApiLeaveOrderLocationPopupAdapter.toJson(writer, value.pop_up_info)
        writer.endObject()
    }
}
