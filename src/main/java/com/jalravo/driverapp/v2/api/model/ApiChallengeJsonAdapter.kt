/*
 * Reads and writes ApiChallenge as a snake_case JSON object, and Moshi finds this adapter by the
 * generated-adapter naming convention and builds it from a Moshi instance. fromJson collects each
 * key into a nullable local. It rejects JSON nulls for required fields as they arrive, but rejects
 * absent required fields only after the whole object is read. toJson writes all eight keys in a
 * fixed order, and task lists go through whatever adapter moshi resolves for
 * List<ApiChallenge.Task>.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiChallengeJsonAdapter(moshi: Moshi) : JsonAdapter<ApiChallenge>() {
    /**
     * selectName returns the position in this list, so the when branches 0 to 7 depend on this
     * exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("drn_id", "bonus", "starts_at",
      "ends_at", "duration_seconds", "status", "type", "tasks")
    /**
     * One String adapter serves all six string fields, and the last argument only names the field
     * in Moshi's error if no adapter can be found.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "drn_id")

    /**
     * The boxed java.lang.Long type is used so that a JSON null decodes to null instead of
     * failing, matching the optional durationSeconds.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "duration_seconds")

    private val tasksAdapter: JsonAdapter<List<ApiChallenge.Task>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiChallenge.Task::class.java),
      emptySet(), "tasks")

    override fun fromJson(reader: JsonReader): ApiChallenge {
        reader.beginObject()
        var drnId: String? = null
        var bonus: String? = null
        var startsAt: String? = null
        var endsAt: String? = null
        var durationSeconds: Long? =
      null
        var status: String? = null
        var type: String? = null
        var tasks: List<ApiChallenge.Task>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once with a JsonDataException naming drn_id and the
                // reader path, so {"drn_id": null} never reaches the constructor.
                0 -> drnId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("drn_id",
                "drn_id", reader)
                1 -> bonus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bonus",
                "bonus", reader)
                2 -> startsAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("starts_at",
                "starts_at", reader)
                3 -> endsAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ends_at",
                "ends_at", reader)
                // Unlike the other fields, null is kept here: both {"duration_seconds": null} and
                // a missing key give durationSeconds = null.
                4 -> durationSeconds = longAdapter.fromJson(reader)
                5 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                "status", reader)
                6 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                "type", reader)
                7 -> tasks = tasksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tasks",
                "tasks", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values are checked only here, after endObject, so a missing key such as tasks
        // is reported once the object is fully consumed, and a key sent twice keeps its last
        // value.
        return ApiChallenge(
            drnId = drnId ?: throw Util.missingProperty("drn_id", "drn_id", reader),
            bonus = bonus ?: throw Util.missingProperty("bonus", "bonus", reader),
            startsAt = startsAt ?: throw Util.missingProperty("starts_at", "starts_at", reader),
            endsAt = endsAt ?: throw Util.missingProperty("ends_at", "ends_at", reader),
            durationSeconds = durationSeconds,
            status = status ?: throw Util.missingProperty("status", "status", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            tasks = tasks ?: throw Util.missingProperty("tasks", "tasks", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiChallenge?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("drn_id")
        stringAdapter.toJson(writer, value_.drnId)
        writer.name("bonus")
        stringAdapter.toJson(writer, value_.bonus)
        writer.name("starts_at")
        stringAdapter.toJson(writer, value_.startsAt)
        writer.name("ends_at")
        stringAdapter.toJson(writer, value_.endsAt)
        writer.name("duration_seconds")
        // A null durationSeconds still goes through longAdapter, so whether its name appears in
        // the output depends on the writer's serializeNulls setting.
        longAdapter.toJson(writer, value_.durationSeconds)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("tasks")
        tasksAdapter.toJson(writer, value_.tasks)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiChallenge)"
}
