/*
 * Reads and writes ApiChallenge.Task under the underscore-joined name that Moshi derives for
 * generated adapters of nested classes. fromJson fills three nullable locals from the keys type,
 * progress and members. It builds the Task only when all three were present and non-null. Decoding
 * of progress and the member list is handed to adapters that moshi resolves at construction.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiChallenge_TaskJsonAdapter(moshi: Moshi) : JsonAdapter<ApiChallenge.Task>() {
    /**
     * Branch indices 0, 1 and 2 follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
      "progress", "members")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "type")

    private val progressAdapter: JsonAdapter<ApiChallenge.Task.Progress> =
            moshi.adapter(ApiChallenge.Task.Progress::class.java, emptySet(), "progress")

    /**
     * Types.newParameterizedType keeps the element type, so the List adapter decodes each entry as
     * a Member rather than a raw map.
     */
    private val membersAdapter: JsonAdapter<List<ApiChallenge.Task.Member>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiChallenge.Task.Member::class.java), emptySet(), "members")

    override fun fromJson(reader: JsonReader): ApiChallenge.Task {
        reader.beginObject()
        var type: String? = null
        var progress: ApiChallenge.Task.Progress? = null
        var members: List<ApiChallenge.Task.Member>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for any of the three keys throws here, while an absent key is
                // caught only after endObject, so {"type":"x","progress":{...}} fails on the
                // missing members.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> progress = progressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress", "progress", reader)
                2 -> members = membersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("members", "members", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiChallenge.Task(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
            members = members ?: throw Util.missingProperty("members", "members", reader)
        )
    }

    /**
     * Writes all three keys in order, each through its own adapter, and a null Task throws instead
     * of writing null.
     */
    override fun toJson(writer: JsonWriter, value_: ApiChallenge.Task?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("progress")
        progressAdapter.toJson(writer, value_.progress)
        writer.name("members")
        membersAdapter.toJson(writer, value_.members)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiChallenge.Task)"
}
